package app

object EntryMapper {
    
    /**
     * Maps each item to a display entry, passing its formatted value through the given converter.
     */
    fun mapConsentItems(
        imeiConverter: (String?) -> String, 
        consentItems: List<EntryData>
    ): List<DisplayEntry> {
        // Yields one entry per item in input order. An empty list gives an empty list.
        return consentItems.map { consentKey ->
            DisplayEntry(
                LabelProvider.labelOf(consentKey.item),
                imeiConverter(ValueFormatter.format(consentKey.value)),
                consentKey.item.title
            )
        }
    }
}
