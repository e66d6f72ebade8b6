package api

/**
 * The offers list reply (GET /api/v2/offers.json: result and fill_status), under the name the
 * offers' view model imports.
 */
typealias MoreApps = o.EditTextPreferenceDialogFragmentCompat
