package common

import android.content.Context
import android.widget.ArrayAdapter

/** The missing-points form's dropdown of an app's activities (its suggestions, by title). */
class SuggestionAdapter(context: Context, suggestions: MutableList<AppSuggestion>) :
    ArrayAdapter<AppSuggestion>(context, android.R.layout.simple_dropdown_item_1line, suggestions)
