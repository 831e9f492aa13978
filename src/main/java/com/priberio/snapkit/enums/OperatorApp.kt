/*
 * Lists 34 app identifiers as enum constants; ordinals follow declaration order, so inserting or
 * reordering entries shifts any value derived from an ordinal.
 */
package com.priberio.snapkit.enums

enum class OperatorApp {
    Facetime,
    Calendar,
    Photo,
    Mail,
    Maps,
    Reminders,
    Notes,
    Stock,
    News,
    Books,
    AppStore,
    Podcasts,
    AppleTV,
    Health,
    Home,
    Wallet,
    Settings,
    Facebook,
    Instagram,
    Messenger,
    Twitter,
    Tiktok,
    SpotifyMusic,
    Snapchat,
    YouTube,
    FindMyiPhone,
    Measure,
    Contacts,
    VoiceMemos,
    Messages,
    Safari,
    Music,
    Files,
    Calculator
}
