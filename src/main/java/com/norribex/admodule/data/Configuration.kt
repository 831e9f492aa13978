package com.norribex.admodule.data

/**
 * Holds an AppLovin SDK key, which may be null.
 */
data class Configuration(val sdkKeyAppLovin: String?)
