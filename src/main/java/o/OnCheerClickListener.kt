package o

/** A tap on a recruit's cheer button: the recruit's id and the row it was bound at. */
interface OnCheerClickListener {
    fun onCheerClick(name: String, position: Int)
}
