/*
 * Builds the codec strings used to label AVC and HEVC streams and holds shared constants and
 * pooled helpers in a companion object. The AVC string is "avc1." followed by three hex bytes. The
 * HEVC string joins a profile tag, profile number, compatibility flags, tier letter, level and the
 * constraint bytes up to the last nonzero one. Both formatters are static, so callers use them
 * without an instance.
 */
package codec

import java.util.Locale
import m5.bl
import m5.th0
import m5.vb1
import r5.ga
import v5.h1_2
import z7.t0_2

class CodecConfigs() : h1_2, y5.h_2 {

    /**
     * The variant argument is not stored; this builds the same object as the no-argument
     * constructor.
     */
    constructor(variant: Int) : this()

    override fun zza_2(): Any {
        return ga.r.zza_2().t()

    }

    override fun a(o: Void?): y5.i_2 {
        return y5.l_2.e(true)
    }

    companion object {

        @JvmField
        val PROFILE_TAGS = arrayOf<String?>("", "A", "B", "C")

        @JvmStatic
        fun avcCodecString(profileIdc: Int, profileCompat: Int, levelIdc: Int): String {
            // Each value prints as two uppercase hex digits, so profile 100, compat 0 and level 40
            // give "avc1.640028".
            return String.format("avc1.%02X%02X%02X", profileIdc, profileCompat, levelIdc)
        }

        @JvmStatic
        fun hevcCodecString(
            generalProfileSpace: Int, generalTierFlag: Boolean,
            generalProfileIdc: Int, generalProfileCompat: Int,
            constraintBytes: IntArray, generalLevelIdc: Int
        ): String {
            // With profile space 1 (tag "A"), profile 1, compat 0x60, tier flag true and level
            // 120, the result is "hvc1.A1.60.H120" before any constraint bytes are added.
            val result = StringBuilder(String.format(
                Locale.US,
                "hvc1.%s%d.%X.%c%d",
                PROFILE_TAGS[generalProfileSpace],
                generalProfileIdc,
                generalProfileCompat,
                if (generalTierFlag) 'H' else 'L',
                generalLevelIdc
            ))
            // Trailing zero constraint bytes are left out
            var trailingZeros = 6
            // The scan starts at index 5, so constraintBytes needs at least six entries; bytes
            // [0x90,0,0,0,0,0] leave a count of 1 and append ".90".
            while (trailingZeros > 0 && constraintBytes[trailingZeros - 1] == 0) {
                trailingZeros--
            }
            for (i in 0..<trailingZeros) {
                result.append(String.format(".%02X", constraintBytes[i]))
            }
            return result.toString()
        }

        @JvmStatic
        suspend fun processAllSuspend(items: ArrayList<t0_2>) {

            for (item in items) {

                item.i()
            }
        }

        @JvmField
        val queueHelper = bl(1)

        @JvmField
        val executorPool = th0(3)

        @JvmField
        val NAL_START_CODE = byteArrayOf(
            0x00, 0x00, 0x00, 0x01
        )

        @JvmField
        val bufferPool = vb1()

        @JvmField
        val instance = CodecConfigs()
    }
}
