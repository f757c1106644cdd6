package app.filter2

/**
 * A mask: one character filter for each position of the formatted text.
 */
class Mask(@JvmField val mMask: List<CharFilter>)
