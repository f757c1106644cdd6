package phonenumber.metadata;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

/**
 * Looks up regions and example numbers from the phone number library's metadata, and hands the
 * numbers back as {@link PhoneNumber}.
 */
public final class PhoneFormatter {

  private static PhoneFormatter instance;

  private final PhoneNumberUtil util;

  private PhoneFormatter(PhoneNumberUtil util) {
    this.util = util;
  }

  public static synchronized PhoneFormatter getInstance() {
    if (instance == null) {
      instance = new PhoneFormatter(PhoneNumberUtil.getInstance());
    }
    return instance;
  }

  /** The main region for a dialing code, for example 44 gives "GB"; an unknown code gives "ZZ". */
  public String getRegionCode(int countryCode) {
    return util.getRegionCodeForCountryCode(countryCode);
  }

  /** Same as {@link #getRegionCode(int)}. */
  public String parse(int countryCode) {
    return getRegionCode(countryCode);
  }

  /** The region's example mobile number, or null when the region has none. */
  public PhoneNumber getExampleNumber(String regionCode) {
    Phonenumber.PhoneNumber example =
        util.getExampleNumberForType(regionCode, PhoneNumberUtil.PhoneNumberType.MOBILE);
    if (example == null) {
      return null;
    }
    PhoneNumber number = new PhoneNumber();
    number.countryCode = example.getCountryCode();
    number.nationalNumber = example.getNationalNumber();
    number.hasExtension = example.hasExtension();
    number.extension = example.getExtension();
    number.hasItalianLeadingZero = example.hasItalianLeadingZero();
    number.italianLeadingZero = example.isItalianLeadingZero();
    number.hasNumberOfLeadingZeros = example.hasNumberOfLeadingZeros();
    number.numberOfLeadingZeros = example.getNumberOfLeadingZeros();
    number.rawInput = example.getRawInput();
    number.countryCodeSource = example.getCountryCodeSource().ordinal();
    number.preferredDomesticCarrierCode = example.getPreferredDomesticCarrierCode();
    return number;
  }

  /** Same as {@link #getExampleNumber(String)}. */
  public PhoneNumber getRegionMetadata(String regionCode) {
    return getExampleNumber(regionCode);
  }
}
