package com.minolin.tapsdk.webview

/** The dialog survey wall that OrcaDiedListener and WebViewDimensionsUpdater serve: TRDialogNonActivity runs it over the host activity. */
internal typealias TRDialogActivity = TRDialogNonActivity
