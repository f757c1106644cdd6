/*
 * Holds one eagerly created instance that bundles a ResourceFinder, a ResourceLoader and a file
 * name provider rooted at the phone number metadata path. Its fields are final and set once at
 * construction, and the class keeps no other state.
 */
package phonenumber.registry;

import com.google.i18n.phonenumbers.metadata.source.MultiFileModeFileNameProvider;

import java.util.concurrent.ConcurrentHashMap;

import maps.GoogleMapWrapper;

import app.measurement.MiscUtil;
import app.measurement.TabIndicatorHelper;

import util.resource.ResourceFinder;
import util.resource.ResourceLoader;

public final class PhoneMetadataRegistry {

  public static final PhoneMetadataRegistry INSTANCE = new PhoneMetadataRegistry();

  public final ResourceFinder loader = new ResourceFinder();
  public final ResourceLoader resources = new ResourceLoader();
  /**
   * The provider derives each metadata file name from this base path.
   */
  public final MultiFileModeFileNameProvider metadataFile = new MultiFileModeFileNameProvider(
      "/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto");

  public PhoneMetadataRegistry() {
    // The objects built here are not kept.
    new GoogleMapWrapper(new MiscUtil(16));
    new GoogleMapWrapper(new TabIndicatorHelper(16));
    new ConcurrentHashMap<>();
    "/com/google/i18n/phonenumbers/data/ShortNumberMetadataProto".concat("_");
    new ConcurrentHashMap<>();
    new ConcurrentHashMap<>();
    "/com/google/i18n/phonenumbers/data/PhoneNumberAlternateFormatsProto".concat("_");
    new ConcurrentHashMap<>();
    new ConcurrentHashMap<>();
  }
}
