package com.dalvaren.anwallpaper.data

import com.dalvaren.anwallpaper.TestBackend
import com.dalvaren.anwallpaper.core.storage.StorageManager
import com.dalvaren.anwallpaper.data.repository.AppRepository
import com.dalvaren.anwallpaper.data.repository.AuthRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RepositoryTest {

    @Before
    fun fresh() = TestBackend.fresh()

    private val repository get() = AppRepository.getInstance()

    @Test
    fun wallpapersComeFromTheServerByTypeAndPage() = runBlocking {
        val types = repository.getWallpaperType(1).getOrThrow()
        assertEquals(listOf("风景", "动漫", "城市", "简约"), types.map { it.name })
        val first = repository.getWallpaperList("anime", 1).getOrThrow()
        val second = repository.getWallpaperList("anime", 2).getOrThrow()
        assertEquals(12, first.size)
        assertEquals(1, second.size)
        assertTrue((first + second).all { it.typename == "anime" })
        // Page two must not repeat anything from page one.
        assertTrue(second.first().img !in first.map { it.img })
        assertEquals(12, repository.getRandomWallpaper().getOrThrow().size)
    }

    @Test
    fun weatherAndCitiesComeFromTheServer() = runBlocking {
        val now = repository.getWeatherNow("上海").getOrThrow()!!.now!!
        assertEquals("多云", now.weather)
        assertEquals("优", now.aqiDetail!!.quality)
        assertEquals(24, repository.getHour24("上海").getOrThrow()!!.size)
        assertEquals(15, repository.getDay15("上海").getOrThrow()!!.size)
        // An unknown city yields a failed Result rather than an exception.
        assertTrue(repository.getWeatherNow("火星").isFailure)
        assertEquals("成都", repository.getCityByLocation(30.6, 104.1).getOrThrow())
        assertEquals("杭州", repository.getLocation().getOrThrow())
    }

    @Test
    fun smsLoginStoresTheTokenAndRefusesAWrongOrUsedCode() = runBlocking {
        val auth = AuthRepository.getInstance()
        val printed = TestBackend.printed { runBlocking { assertTrue(auth.sendCode("13800001111").getOrThrow()) } }
        val code = Regex("13800001111: (\\d{6})").find(printed)!!.groupValues[1]
        // Picks a six-digit code that is guaranteed to differ from the real one.
        val wrong = if (code == "000000") "111111" else "000000"
        assertEquals("验证码错误或已过期", auth.login("13800001111", wrong).exceptionOrNull()!!.message)
        assertFalse(auth.isLoggedIn())
        assertEquals("13800001111", auth.login("13800001111", code).getOrThrow().phone)
        assertTrue(auth.isLoggedIn())
        assertNotEquals("", StorageManager.getAuthToken())
        assertEquals("13800001111", auth.getCachedUser()!!.phone)
        // A code that has been used once is refused the second time.
        assertTrue(auth.login("13800001111", code).isFailure)
        auth.logout()
        assertFalse(auth.isLoggedIn())
    }

    @Test
    fun collectsPersistAcrossInstances() = runBlocking {
        repository.addCollect("http://a/1.png")
        repository.addCollect("http://a/2.png")
        // Adding the same URL again does not create a duplicate.
        repository.addCollect("http://a/1.png")
        val fresh = AppRepository(0)
        // The expected order is newest first, and the repeated add of 1 does not move it to the
        // front.
        assertEquals(listOf("http://a/2.png", "http://a/1.png"), fresh.getCollectList())
        assertTrue(fresh.isCollected("http://a/1.png"))
        fresh.removeCollect("http://a/1.png")
        // A removal made through one instance is seen by another.
        assertFalse(AppRepository(1).isCollected("http://a/1.png"))
    }
}
