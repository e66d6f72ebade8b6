package common

/** The TLC countdown's date reading is the account-disabled tile's: common.DateTimeUtils.parseLocalDate. */
typealias DateParser = DateTimeUtils
