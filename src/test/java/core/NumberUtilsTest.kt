package core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import utils.NumberUtils

/** The price and amount texts the screens show, and the HK price steps the order screens' +/- keys and checks use. */
@RunWith(RobolectricTestRunner::class)
class NumberUtilsTest {
    @Test
    fun pricesAndAmountsAreFormatted() {
        assertEquals("0.13", NumberUtils.formatTwoDecimals(0.125)) // half up
        assertEquals("0.00", NumberUtils.formatTwoDecimals(null))
        assertEquals("1,234.50", NumberUtils.formatMoney(1234.5))
        assertEquals("0.00", NumberUtils.formatMoney(""))
        assertEquals("1,234,567.12", NumberUtils.formatCount(1234567.125)) // half even
        assertEquals("2,955,685,180", NumberUtils.formatThousands(2955685180L))
        assertEquals("-1.24", NumberUtils.formatPriceUp(-1.231)) // away from zero
    }

    @Test
    fun hkTickBandsMeetAtTheirEdges() {
        assertEquals(0.01, NumberUtils.getTickSize(10.0), 0.0) // selling: a band holds its upper edge
        assertEquals(0.02, NumberUtils.getTickSize(10.01), 0.0)
        assertEquals(0.02, NumberUtils.getTickSizeBuy(10.0), 0.0) // buying: a band holds its lower edge
        assertEquals(0.01, NumberUtils.getTickSizeBuy(9.99), 0.0)
        assertEquals(0.02, NumberUtils.getPriceStep("HKEX", 1, 10.0, 1), 1e-9)
        assertEquals(0.01, NumberUtils.getPriceStep("HKEX", 1, 10.0, 2), 1e-9)
        assertEquals(0.01, NumberUtils.getPriceStep("HKEX", 1, 10.03, 1), 1e-9) // an unaligned price steps onto the grid
        assertEquals(0.01, NumberUtils.getPriceStep("HKEX", 1, 10.03, 2), 1e-9)
        assertEquals(0.002, NumberUtils.getPriceStep("HKEX", 14, 1.0, 1), 1e-9) // types 14 and 41 use the other table
        assertEquals(0.001, NumberUtils.getPriceStep("HKEX", 14, 1.0, 2), 1e-9)
        assertEquals(0.001, NumberUtils.getPriceStep("US", 1, 0.5, 1), 1e-9)
        // 24 ticks either side of 10.00: 9.76 to 10.48
        assertFalse(NumberUtils.isBeyondTickRange("HKEX", 1, 24, "10.00", "9.76"))
        assertTrue(NumberUtils.isBeyondTickRange("HKEX", 1, 24, "10.00", "9.75"))
        assertFalse(NumberUtils.isBeyondTickRange("HKEX", 1, 24, "10.00", "10.48"))
        assertTrue(NumberUtils.isBeyondTickRange("HKEX", 1, 24, "10.00", "10.50"))
        assertFalse(NumberUtils.isBeyondTickRange("US", 1, 24, "10.00", "20.00"))
    }
}
