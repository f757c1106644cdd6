/*
 * Writes and reads one descriptor as a fixed sequence: a presence flag and optional UTF
 * carrierCode, an int count followed by that many int possible lengths, the same for local-only
 * lengths, then a flag and optional UTF example. readExternal consumes what writeExternal produces
 * in the same order, so changing one requires changing the other. For example, no carrier code,
 * lengths 8 and 9, no local-only lengths and no example are written as false, 2, 8, 9, 0, false.
 */
package phonenumber.metadata;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;

/**
 * Describes one type of number: an optional leading string, the possible and local-only lengths,
 * and an optional example.
 */
public final class NumberDescriptor implements Externalizable {
  public boolean hasCarrierCode;
  public String carrierCode = "";
  /**
   * These final lists are only appended to by readExternal, so reading into an already used
   * instance adds to its old lengths.
   */
  public final ArrayList possibleLengths = new ArrayList();
  public final ArrayList localOnlyLengths = new ArrayList();
  public String example = "";
  public boolean hasExample;


  @Override
  public final void readExternal(ObjectInput paramObjectInput)
      throws IOException {
    if (paramObjectInput.readBoolean()) {
      String carrier = paramObjectInput.readUTF();
      hasCarrierCode = true;
      carrierCode = carrier;
    }

    int possibleLengthLength = paramObjectInput.readInt();
    for (int i = 0; i < possibleLengthLength; i++) {
      // Values are boxed to Integer here and unboxed by the casts in writeExternal.
      possibleLengths.add(paramObjectInput.readInt());
    }
    int localOnlyLengthLength = paramObjectInput.readInt();
    for (int i = 0; i < localOnlyLengthLength; i++) {
      localOnlyLengths.add(paramObjectInput.readInt());
    }
    if (paramObjectInput.readBoolean()) {
      String carrier = paramObjectInput.readUTF();
      hasExample = true;
      example = carrier;
    }
  }

  @Override
  public final void writeExternal(ObjectOutput paramObjectOutput)
      throws IOException {
    paramObjectOutput.writeBoolean(hasCarrierCode);
    if (hasCarrierCode) {
      paramObjectOutput.writeUTF(carrierCode);
    }
    int possibleLengthLength = possibleLengths.size();
    paramObjectOutput.writeInt(possibleLengthLength);
    for (int i = 0; i < possibleLengthLength; i++) {
      paramObjectOutput.writeInt((Integer) possibleLengths.get(i));
    }

    int localOnlyLengthLength = localOnlyLengths.size();
    paramObjectOutput.writeInt(localOnlyLengthLength);
    for (int i = 0; i < localOnlyLengthLength; i++) {
      paramObjectOutput.writeInt((Integer) localOnlyLengths.get(i));
    }
    paramObjectOutput.writeBoolean(hasExample);
    if (hasExample) {
      paramObjectOutput.writeUTF(example);
    }
  }
}
