package phonenumber.metadata;

import java.io.Serializable;
import java.util.Objects;

import dates.TextBuilder;

/**
 * Representation of a phone number broken into its components.
 */
public final class PhoneNumber implements Serializable {
  public int countryCode;
  public long nationalNumber;
  public boolean hasExtension;
  public boolean hasItalianLeadingZero;
  public String extension;
  public boolean italianLeadingZero;
  public boolean hasNumberOfLeadingZeros;
  public String rawInput;
  public int numberOfLeadingZeros;
  public int countryCodeSource;
  public String preferredDomesticCarrierCode;

  @Override
  public final boolean equals(Object paramObject) {
    // instanceof is false for null, so a null argument returns false.
    if ((paramObject instanceof PhoneNumber)) {
      final PhoneNumber arg1 = (PhoneNumber) paramObject;
      // extension, rawInput and preferredDomesticCarrierCode may be null; null equals only null.
      // Only the values are compared, not the has-flags.
      if ((arg1 != null) && ((this == arg1) || ((countryCode == arg1.countryCode)
          && (nationalNumber == arg1.nationalNumber) && (Objects.equals(extension, arg1.extension))
          && (italianLeadingZero == arg1.italianLeadingZero)
          && (numberOfLeadingZeros == arg1.numberOfLeadingZeros) && (Objects
          .equals(rawInput, arg1.rawInput)) && (countryCodeSource == arg1.countryCodeSource) && (
          Objects.equals(preferredDomesticCarrierCode, arg1.preferredDomesticCarrierCode))))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes the same fields that equals compares, so equal numbers hash alike. A null string
    // hashes as 0. 1231 and 1237 are Boolean's hash codes for true and false.
    return 53 * (53 * (53 * (53 * (53 * (53 * (53 * (53 * (2173 + countryCode) + Long
        .valueOf(nationalNumber).hashCode()) + Objects.hashCode(this.extension)) + (this.italianLeadingZero
        ? 1231 : 1237)) + this.numberOfLeadingZeros) + Objects.hashCode(this.rawInput)) + TextBuilder
        .hashOf(this.countryCodeSource)) + Objects.hashCode(this.preferredDomesticCarrierCode)) + 1237;
  }

  @Override
  public final String toString() {
    final StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("Country Code: ");
    stringBuilder.append(countryCode);
    stringBuilder.append(" National Number: ");
    stringBuilder.append(nationalNumber);
    // The zero text appears only when the flag is set and the value is true. rawInput and the
    // carrier code are never printed.
    if ((hasItalianLeadingZero) && (italianLeadingZero)) {
      stringBuilder.append(" Leading Zero(s): true");
    }
    if (hasNumberOfLeadingZeros) {
      stringBuilder.append(" Number of leading zeros: ");
      stringBuilder.append(numberOfLeadingZeros);
    }
    if (hasExtension) {
      stringBuilder.append(" Extension: ");
      stringBuilder.append(extension);
    }

    return stringBuilder.toString();
  }
}
