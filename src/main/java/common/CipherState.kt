package common

/** The position of the V2 install challenge's string decoder (its decode() runs through MemberCache): the realtime client's decoder state, o.CipherState. */
typealias CipherState = o.CipherState
