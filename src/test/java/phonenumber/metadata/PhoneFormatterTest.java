package phonenumber.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The length limit that sign-in puts on the mobile field: the region's example number. */
public class PhoneFormatterTest {

    private static int mobileLength(int countryCode) {
        PhoneFormatter phoneUtil = PhoneFormatter.getInstance();
        return String.valueOf(phoneUtil.getExampleNumber(phoneUtil.getRegionCode(countryCode)).nationalNumber).length();
    }

    @Test
    public void exampleNumberGivesTheMobileLength() {
        assertEquals(9, mobileLength(61));
        assertEquals(10, mobileLength(44));
    }

    @Test
    public void unknownCodeHasNoExampleNumber() {
        assertEquals("ZZ", PhoneFormatter.getInstance().getRegionCode(999));
        assertNull(PhoneFormatter.getInstance().getExampleNumber("ZZ"));
    }
}
