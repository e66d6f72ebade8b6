package common

/** The position of the V2 install challenge's string decoder (its decode() runs through MemberCache). */
class CipherState {
    var index = 0
    var current = '\u0000'
    var shift = 0
}
