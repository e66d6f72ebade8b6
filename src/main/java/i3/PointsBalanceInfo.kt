package i3

/** The member's balance and today's points after a points grant, as the points view model reads them. */
typealias PointsBalanceInfo = o.MultiSelectListPreferenceDialogFragmentCompat
