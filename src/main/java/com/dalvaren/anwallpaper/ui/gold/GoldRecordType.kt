/*
 * Two kinds of gold record: income and expense.
 */
package com.dalvaren.anwallpaper.ui.gold

enum class GoldRecordType {
    INCOME, EXPENSE
}
