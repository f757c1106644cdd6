/*
 * Serializes a list of DescriptorEntry objects as an int count followed by each entry's own
 * externalized form. writeExternal writes the count and hands the stream to every entry in list
 * order; readExternal reads the count, builds a new entry per slot with its fields reset, lets the
 * entry read itself and appends it. The two methods must stay in step, because entries carry no
 * separator and each read starts where the previous one ended.
 */
package phonenumber.metadata;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;

public final class DescriptorList implements Externalizable {
  /**
   * Raw list; writeExternal casts every element to DescriptorEntry, so any other type added here
   * fails there with ClassCastException.
   */
  public ArrayList descriptors = new ArrayList();

  @Override
  public final void readExternal(ObjectInput objectInput)
      throws IOException {
    // Entries are appended to descriptors, which starts empty. A count of zero adds nothing and
    // leaves the list as it was.
    int len = objectInput.readInt();
    // A negative count also skips the loop.
    for (int i = 0; i < len; i++) {
      DescriptorEntry descriptorEntry = new DescriptorEntry();
      // Each entry starts from its default values before being read.
      descriptorEntry.generalDesc = null;
      descriptorEntry.fixedLine = null;
      descriptorEntry.mobile = null;
      descriptorEntry.tollFree = null;
      descriptorEntry.premiumRate = null;
      descriptorEntry.sharedCost = null;
      descriptorEntry.personalNumber = null;
      descriptorEntry.voip = null;
      descriptorEntry.pager = null;
      descriptorEntry.uan = null;
      descriptorEntry.emergency = null;
      descriptorEntry.voicemail = null;
      descriptorEntry.shortCode = null;
      descriptorEntry.standardRate = null;
      descriptorEntry.carrierSpecific = null;
      descriptorEntry.smsServices = null;
      descriptorEntry.noInternationalDialling = null;
      descriptorEntry.id = "";
      descriptorEntry.countryCode = 0;
      descriptorEntry.internationalPrefix = "";
      descriptorEntry.preferredInternationalPrefix = "";
      descriptorEntry.nationalPrefix = "";
      descriptorEntry.preferredExtnPrefix = "";
      descriptorEntry.nationalPrefixForParsing = "";
      descriptorEntry.nationalPrefixTransformRule = "";
      descriptorEntry.sameMobileAndFixedLinePattern = false;
      // Fresh lists for each entry, so no two entries share a format list.
      descriptorEntry.numberFormats = new ArrayList<>();
      descriptorEntry.intlNumberFormats = new ArrayList<>();
      descriptorEntry.mainCountryForCode = false;
      descriptorEntry.leadingDigits = "";
      descriptorEntry.mobileNumberPortableRegion = false;
      descriptorEntry.readExternal(objectInput);
      descriptors.add(descriptorEntry);
    }
  }

  @Override
  public final void writeExternal(ObjectOutput objectOutput)
      throws IOException {
    final ArrayList descriptors = this.descriptors;
    int len = descriptors.size();
    objectOutput.writeInt(len);
    for (int i = 0; i < len; i++) {
      DescriptorEntry descriptorEntry = (DescriptorEntry) descriptors.get(i);
      descriptorEntry.writeExternal(objectOutput);
    }
  }

}
