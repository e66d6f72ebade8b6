package o

/**
 * The plain reply of several calls (offer click, opt-out, message completion, push registration).
 * Of its fields only the meta block (api.RedemptionResponse), which the recruit view model reads of
 * the share permission's reply, is known from the code.
 */
class PreferenceDialogFragmentCompat : api.RedemptionResponse()
