/*
 * Serializes an EnumSet of Country as a long array in which bit n stands for the country with
 * ordinal n. Decoding therefore depends on the enum's declaration order: reordering Country makes
 * stored data decode to different countries.
 */
package com.gallerex.sdk.common.data

import java.util.BitSet
import java.util.EnumSet

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.LongArraySerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 *  Kotlinx Serialization Custom Enum Set Serializer
 *  Encodes the set as a bit set of country ordinals stored in a long array
 */
@OptIn(ExperimentalSerializationApi::class)
internal object CountryEnumSetSerializer: KSerializer<EnumSet<Country>> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("country_enum_set_descriptor")

    override fun deserialize(decoder: Decoder): EnumSet<Country> {
        BitSet.valueOf(decoder.decodeSerializableValue(LongArraySerializer())).let { bitset ->
            return EnumSet.noneOf(Country::class.java).also {
                // Walks the set bits with nextSetBit and maps each index to
                // Country.values()[index]. For example, the array [9] has bits 0 and 3 set, giving
                // the countries with ordinals 0 and 3. The check on Int.MAX_VALUE stops i + 1 from
                // overflowing.
                with (Country.values()) { var i = bitset.nextSetBit(0); while (i >= 0) { it.add(this[i]); if (i == Int.MAX_VALUE) break; i = bitset.nextSetBit(i + 1) } }
            }
        }
    }

    /**
     * The size passed to BitSet is only an initial capacity. Each country's ordinal bit is set, so
     * ordinals 0 and 3 encode as [9].
     */
    override fun serialize(encoder: Encoder, value: EnumSet<Country>) = encoder.encodeSerializableValue(LongArraySerializer(),BitSet(value.size).apply { value.toList().forEach { this.set(it.ordinal,true) } }.toLongArray())
}
