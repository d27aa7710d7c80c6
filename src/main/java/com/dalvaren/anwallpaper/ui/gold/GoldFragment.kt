/*
 * Shows the user's gold coin balance and a list of coin records, and grants coins for daily
 * sign-in, inviting friends and sharing. Each public action launches a coroutine on lifecycleScope
 * that reads or updates StorageManager, adds a record, rewrites the balance text and calls
 * loadData so the screen matches storage again. Every coroutine touches binding, so the actions
 * only work while the view exists, between onCreateView and onDestroyView. The button listeners
 * are built with this fragment and a numeric code.
 */
package com.dalvaren.anwallpaper.ui.gold

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvaren.anwallpaper.core.storage.StorageManager
import com.dalvaren.anwallpaper.databinding.FragmentGoldBinding
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import app.gold.item.GoldRecord
import app.gold.item.GoldActionListener
import app.gold.item.GoldRecordAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class GoldFragment : Fragment() {

    private var _binding: FragmentGoldBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then; it
     * is public, so outside callers share that limit.
     */
    val binding get() = _binding!!

    /**
     * Shared timestamp format for new records, down to the minute.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGoldBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back, withdraw and exchange (GoldActionListener); records, sign-in, share and invite
        // (GoldClickListener).
        binding.btnBack.setOnClickListener(GoldActionListener(this, 0))

        binding.btnSign.setOnClickListener(GoldClickListener(this, 1))

        binding.btnInvite.setOnClickListener(GoldClickListener(this, 3))

        binding.btnShare.setOnClickListener(GoldClickListener(this, 2))

        binding.btnRecords.setOnClickListener(GoldClickListener(this, 0))

        binding.btnWithdraw.setOnClickListener(GoldActionListener(this, 1))

        binding.btnExchange.setOnClickListener(GoldActionListener(this, 2))

        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not keep a destroyed view alive.
        _binding = null
    }

    /**
     * Rebuilds the whole screen from storage; any action that changes coins calls it afterwards.
     */
    private fun loadData() {
        lifecycleScope.launch {
            val balance = StorageManager.getGoldBalance()
            binding.tvBalance.text = balance.toString()

            val records = StorageManager.getGoldRecords()
            // With no records the placeholder text shows and the list is hidden; otherwise the
            // reverse.
            if (records.isEmpty()) {
                binding.tvNoRecords.visibility = View.VISIBLE
                binding.rvRecords.visibility = View.GONE
            } else {
                binding.tvNoRecords.visibility = View.GONE
                binding.rvRecords.visibility = View.VISIBLE
                // A new layout manager and adapter are made on every load, so the list always
                // shows the latest records.
                binding.rvRecords.layoutManager = LinearLayoutManager(requireContext())
                binding.rvRecords.adapter = GoldRecordAdapter(0, records)
            }
        }
    }

    fun performSignIn() {
        lifecycleScope.launch {
            val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            val lastSign = StorageManager.getLastSignDate()

            // Compares date strings in "yyyy-MM-dd" form, so a second sign-in on the same calendar
            // day earns nothing.
            if (lastSign == today) {
                Snackbar.make(binding.root, "今天已签到", Snackbar.LENGTH_SHORT).show()
                return@launch
            }

            // Signing in on consecutive days earns 10, otherwise 5
            val continuousDays = if (lastSign != null) {
                // Yesterday is now minus 86400000 ms, which is 24 hours. For example, if the
                // stored date is the formatted string for that moment, the reward is 10; any older
                // date, or no date at all, gives 5.
                val yesterday = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    .format(Date(System.currentTimeMillis() - 86400000))
                if (lastSign.contains(yesterday)) {
                    10
                } else {
                    5
                }
            } else {
                5
            }

            // The date is saved before coins are added, so a repeat tap that reaches the check
            // later sees today's date.
            StorageManager.setLastSignDate(today)
            StorageManager.addGoldBalance(continuousDays)

            val record = GoldRecord(
                "每日签到",
                continuousDays,
                dateFormat.format(Date())
            )
            StorageManager.addGoldRecord(record)

            // Sets the balance at once; loadData then reads it again along with the records.
            binding.tvBalance.text = StorageManager.getGoldBalance().toString()
            Snackbar.make(binding.root, "签到成功 +$continuousDays 金币", Snackbar.LENGTH_SHORT).show()
            loadData()
        }
    }

    fun inviteFriends() {
        lifecycleScope.launch {
            // The invite reward is a fixed 100 coins, granted on every call with no limit.
            val inviteReward = 100
            StorageManager.addGoldBalance(inviteReward)

            val record = GoldRecord(
                "邀请好友奖励",
                inviteReward,
                dateFormat.format(Date())
            )
            StorageManager.addGoldRecord(record)

            binding.tvBalance.text = StorageManager.getGoldBalance().toString()
            loadData()
            Snackbar.make(binding.root, "邀请成功 +$inviteReward 金币", Snackbar.LENGTH_SHORT).show()
        }
    }

    fun shareToFriends() {
        lifecycleScope.launch {
            // The share reward is a fixed 50 coins, also granted on every call.
            val shareReward = 50
            StorageManager.addGoldBalance(shareReward)

            val record = GoldRecord(
                "分享好友奖励",
                shareReward,
                dateFormat.format(Date())
            )
            StorageManager.addGoldRecord(record)

            binding.tvBalance.text = StorageManager.getGoldBalance().toString()
            loadData()
            Snackbar.make(binding.root, "分享成功 +$shareReward 金币", Snackbar.LENGTH_SHORT).show()
        }
    }

    fun showRecords() {
        lifecycleScope.launch {
            // Only reports how many records exist; the list itself is not changed.
            val count = StorageManager.getGoldRecordCount()
            Snackbar.make(binding.root, "共 $count 条记录", Snackbar.LENGTH_SHORT).show()
        }
    }
}
