/*
 * Pairs a count of work days with a count of rest days.
 */
package com.norbelia.calculator.bean

data class WorkRestInfo(val workDays: Int, val restDays: Int)
