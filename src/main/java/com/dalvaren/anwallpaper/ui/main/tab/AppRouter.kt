/*
 * Navigates from a fragment's NavController to the Mine tab's destinations, some through action
 * ids and some through destination ids. findNavController throws unless the fragment sits in a
 * NavHost, and navigate throws when the id cannot be reached from the current destination.
 */
package com.dalvaren.anwallpaper.ui.main.tab

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dalvaren.anwallpaper.R

/** The pages the Mine tab opens, in the main graph. */
object AppRouter {
    /**
     * An action id resolves only from a destination that defines it, so calls like this one belong
     * on the Mine page.
     */
    fun openViewHistoryPage(fragment: Fragment) = fragment.findNavController().navigate(R.id.action_mine_to_history)

    fun openDownloadRecordsPage(fragment: Fragment) = fragment.findNavController().navigate(R.id.action_mine_to_download)

    /**
     * A destination id is looked up in the graph itself rather than among the current
     * destination's actions.
     */
    fun openGoldPage(fragment: Fragment) = fragment.findNavController().navigate(R.id.goldFragment)

    fun openStatisticsPage(fragment: Fragment) = fragment.findNavController().navigate(R.id.statisticsFragment)

    fun openRecommendPage(fragment: Fragment) = fragment.findNavController().navigate(R.id.recommendFragment)

    fun openToolsPage(fragment: Fragment) = fragment.findNavController().navigate(R.id.action_mine_to_tools)

    fun openFeedbackPage(fragment: Fragment) = fragment.findNavController().navigate(R.id.action_mine_to_feedback)

    fun openCustomerServicePage(fragment: Fragment) = fragment.findNavController().navigate(R.id.customerServiceFragment)

    /** The settings icon: account settings live on the settings page. */
    fun openAccountSecurityPage(fragment: Fragment) = openSettingsPage(fragment)

    fun openSettingsPage(fragment: Fragment) = fragment.findNavController().navigate(R.id.action_mine_to_settings)
}
