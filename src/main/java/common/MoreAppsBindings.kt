package common

/** The more-apps tiles' bindings under the names the tiles import. */
typealias MoreAppsEmptyBinding = app.FragmentMoreAppsEmptyBinding
typealias MoreAppsBonusCappedBinding = app.FragmentMoreAppsBonusCappedBinding
typealias MoreAppsLimitedBinding = app.FragmentMoreAppsLimitedBinding
