/*
 * Serializes one region's metadata symmetrically: readExternal and writeExternal walk the same
 * field order, so a field added to one must go into the other at the same position or every later
 * value is misread. Absence is encoded with a leading boolean for descriptors and optional
 * strings, and each format list with a leading int count. The nested Format class follows the same
 * conventions for its own fields and reuses the outer writeOptional.
 */
package phonenumber.metadata;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;

/**
 * The metadata of one region: a NumberDescriptor per type of number (null when absent), the
 * region's prefixes and its number formats. The stream form is the one DescriptorList reads and
 * writes for each entry: each descriptor behind a presence flag, then the region fields, optional
 * strings behind their flags, then the counted national and international formats.
 */
public final class DescriptorEntry implements Externalizable {
  /**
   * The seventeen descriptors below are read and written in this declaration order; a null one
   * costs only its false flag in the stream.
   */
  public NumberDescriptor generalDesc;
  public NumberDescriptor fixedLine;
  public NumberDescriptor mobile;
  public NumberDescriptor tollFree;
  public NumberDescriptor premiumRate;
  public NumberDescriptor sharedCost;
  public NumberDescriptor personalNumber;
  public NumberDescriptor voip;
  public NumberDescriptor pager;
  public NumberDescriptor uan;
  public NumberDescriptor emergency;
  public NumberDescriptor voicemail;
  public NumberDescriptor shortCode;
  public NumberDescriptor standardRate;
  public NumberDescriptor carrierSpecific;
  public NumberDescriptor smsServices;
  public NumberDescriptor noInternationalDialling;
  /**
   * These initial values stay in place when readExternal finds an optional value absent, since the
   * read assigns only after a true flag.
   */
  public String id = "";
  public int countryCode;
  public String internationalPrefix = "";
  public boolean hasPreferredInternationalPrefix;
  public String preferredInternationalPrefix = "";
  public boolean hasNationalPrefix;
  public String nationalPrefix = "";
  public boolean hasPreferredExtnPrefix;
  public String preferredExtnPrefix = "";
  public boolean hasNationalPrefixForParsing;
  public String nationalPrefixForParsing = "";
  public boolean hasNationalPrefixTransformRule;
  public String nationalPrefixTransformRule = "";
  public boolean sameMobileAndFixedLinePattern;
  /**
   * readExternal appends to both lists rather than replacing them, so reading into an entry that
   * already holds formats keeps the old ones in front of the new.
   */
  public ArrayList<Format> numberFormats = new ArrayList<>();
  public ArrayList<Format> intlNumberFormats = new ArrayList<>();
  public boolean mainCountryForCode;
  public boolean hasLeadingDigits;
  public String leadingDigits = "";
  public boolean mobileNumberPortableRegion;

  @Override
  public void readExternal(ObjectInput in) throws IOException {
    generalDesc = readDescriptor(in);
    fixedLine = readDescriptor(in);
    mobile = readDescriptor(in);
    tollFree = readDescriptor(in);
    premiumRate = readDescriptor(in);
    sharedCost = readDescriptor(in);
    personalNumber = readDescriptor(in);
    voip = readDescriptor(in);
    pager = readDescriptor(in);
    uan = readDescriptor(in);
    emergency = readDescriptor(in);
    voicemail = readDescriptor(in);
    shortCode = readDescriptor(in);
    standardRate = readDescriptor(in);
    carrierSpecific = readDescriptor(in);
    smsServices = readDescriptor(in);
    noInternationalDialling = readDescriptor(in);
    id = in.readUTF();
    countryCode = in.readInt();
    internationalPrefix = in.readUTF();
    // Each flag is read before its string; the has-flag is only ever set to true here, never
    // cleared, so a false flag leaves whatever the field already held.
    if (in.readBoolean()) {
      hasPreferredInternationalPrefix = true;
      preferredInternationalPrefix = in.readUTF();
    }
    if (in.readBoolean()) {
      hasNationalPrefix = true;
      nationalPrefix = in.readUTF();
    }
    if (in.readBoolean()) {
      hasPreferredExtnPrefix = true;
      preferredExtnPrefix = in.readUTF();
    }
    if (in.readBoolean()) {
      hasNationalPrefixForParsing = true;
      nationalPrefixForParsing = in.readUTF();
    }
    if (in.readBoolean()) {
      hasNationalPrefixTransformRule = true;
      nationalPrefixTransformRule = in.readUTF();
    }
    sameMobileAndFixedLinePattern = in.readBoolean();
    // National formats come before international ones; swapping the two calls would load each list
    // with the other's entries.
    readFormats(in, numberFormats);
    readFormats(in, intlNumberFormats);
    mainCountryForCode = in.readBoolean();
    if (in.readBoolean()) {
      hasLeadingDigits = true;
      leadingDigits = in.readUTF();
    }
    mobileNumberPortableRegion = in.readBoolean();
  }

  @Override
  public void writeExternal(ObjectOutput out) throws IOException {
    // The array's order must match the sequence of readDescriptor calls in readExternal, because
    // position alone tells the reader which field a descriptor belongs to.
    NumberDescriptor[] descriptors = {generalDesc, fixedLine, mobile, tollFree, premiumRate, sharedCost,
        personalNumber, voip, pager, uan, emergency, voicemail, shortCode, standardRate, carrierSpecific,
        smsServices, noInternationalDialling};
    for (NumberDescriptor descriptor : descriptors) {
      // Example: a region with only generalDesc and mobile set writes true, its descriptor, false,
      // true, its descriptor, then fourteen false flags.
      out.writeBoolean(descriptor != null);
      if (descriptor != null) {
        descriptor.writeExternal(out);
      }
    }
    // writeUTF is called on these three strings without a null check, so they must be non-null
    // when writing; the initial values satisfy that for a fresh entry.
    out.writeUTF(id);
    out.writeInt(countryCode);
    out.writeUTF(internationalPrefix);
    writeOptional(out, hasPreferredInternationalPrefix, preferredInternationalPrefix);
    writeOptional(out, hasNationalPrefix, nationalPrefix);
    writeOptional(out, hasPreferredExtnPrefix, preferredExtnPrefix);
    writeOptional(out, hasNationalPrefixForParsing, nationalPrefixForParsing);
    writeOptional(out, hasNationalPrefixTransformRule, nationalPrefixTransformRule);
    out.writeBoolean(sameMobileAndFixedLinePattern);
    writeFormats(out, numberFormats);
    writeFormats(out, intlNumberFormats);
    out.writeBoolean(mainCountryForCode);
    writeOptional(out, hasLeadingDigits, leadingDigits);
    out.writeBoolean(mobileNumberPortableRegion);
  }

  /**
   * Returns null for a false flag without consuming anything more, so an absent descriptor takes
   * exactly one boolean in the stream.
   */
  private static NumberDescriptor readDescriptor(ObjectInput in) throws IOException {
    if (!in.readBoolean()) {
      return null;
    }
    NumberDescriptor descriptor = new NumberDescriptor();
    descriptor.readExternal(in);
    return descriptor;
  }

  /**
   * The count is a full int; a count of zero reads no formats, and a negative count also reads
   * none because the loop never runs.
   */
  private static void readFormats(ObjectInput in, ArrayList<Format> formats) throws IOException {
    int count = in.readInt();
    for (int i = 0; i < count; i++) {
      Format format = new Format();
      format.readExternal(in);
      formats.add(format);
    }
  }

  private static void writeFormats(ObjectOutput out, ArrayList<Format> formats) throws IOException {
    // The count precedes the entries so readFormats knows how many Format records to consume.
    out.writeInt(formats.size());
    for (Format format : formats) {
      format.writeExternal(out);
    }
  }

  /**
   * Package-visible so Format can share it. The value is written only when present is true,
   * matching the reader, which reads a string only after a true flag; when present is false the
   * value is never touched, so it may even be null.
   */
  static void writeOptional(ObjectOutput out, boolean present, String value) throws IOException {
    out.writeBoolean(present);
    if (present) {
      out.writeUTF(value);
    }
  }

  /** One way to format numbers: a pattern, its replacement and the leading digits it applies to. */
  public static final class Format implements Externalizable {
    public String pattern = "";
    public String format = "";
    public final ArrayList<String> leadingDigitsPatterns = new ArrayList<>();
    public boolean hasNationalPrefixFormattingRule;
    public String nationalPrefixFormattingRule = "";
    public boolean hasDomesticCarrierCodeFormattingRule;
    public String domesticCarrierCodeFormattingRule = "";
    public boolean nationalPrefixOptionalWhenFormatting;

    @Override
    public void readExternal(ObjectInput in) throws IOException {
      pattern = in.readUTF();
      format = in.readUTF();
      // leadingDigitsPatterns is final and only appended to here, so reading twice into one Format
      // accumulates the patterns of both reads.
      int count = in.readInt();
      for (int i = 0; i < count; i++) {
        leadingDigitsPatterns.add(in.readUTF());
      }
      if (in.readBoolean()) {
        hasNationalPrefixFormattingRule = true;
        nationalPrefixFormattingRule = in.readUTF();
      }
      if (in.readBoolean()) {
        hasDomesticCarrierCodeFormattingRule = true;
        domesticCarrierCodeFormattingRule = in.readUTF();
      }
      nationalPrefixOptionalWhenFormatting = in.readBoolean();
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
      out.writeUTF(pattern);
      out.writeUTF(format);
      out.writeInt(leadingDigitsPatterns.size());
      for (String leadingDigitsPattern : leadingDigitsPatterns) {
        out.writeUTF(leadingDigitsPattern);
      }
      // Both optional rules reuse the outer writeOptional, keeping the flag-then-string layout
      // that readExternal above expects.
      writeOptional(out, hasNationalPrefixFormattingRule, nationalPrefixFormattingRule);
      writeOptional(out, hasDomesticCarrierCodeFormattingRule, domesticCarrierCodeFormattingRule);
      out.writeBoolean(nationalPrefixOptionalWhenFormatting);
    }
  }
}
