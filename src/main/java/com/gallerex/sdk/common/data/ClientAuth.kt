/*
 * Pairs a token string with a client id.
 */
package com.gallerex.sdk.common.data

data class ClientAuth(
  val token: String,
  val clientId: String
)
