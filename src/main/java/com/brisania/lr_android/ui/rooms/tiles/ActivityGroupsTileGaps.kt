package com.brisania.lr_android.ui.rooms.tiles

// What the activity groups tile needs and no file in the tree holds (README, "Where a job needs a
// value or rule that no file in the tree holds"): declared with its caller's signature, it throws
// saying so.

/** The tile's content, which its binding's click asks for (refreshContent): no file says what the tile loads or shows. */
fun activityGroupsContent(): Unit =
    throw IllegalStateException("the activity groups tile's content is held by no file")
