/*
 * Supplies many small callbacks and factories from one class, choosing behaviour by the integer
 * type. create, construct and supply switch on type to pick what they return. Other members
 * compare module versions, apply card elevation and shadow padding, attach ByteBuffer sources to
 * media readers and build a stream loader. Several interface callbacks are empty.
 */
package app.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import ui.emoji.DecodeOptions;

import compat.BufferSource;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Looper;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.api.internal.Oooo00o_2;
import com.google.android.gms.internal.measurement.zzpe;
import com.google.android.gms.internal.measurement.zzpq;
import com.google.android.gms.internal.measurement.zzql;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import app.card.RoundRectDrawable;
import app.card.RoundRectHelper;

import app.card.CardViewHolder;

import app.extractor.ExtractorCallback;

import app.image.ImageCallback;

import app.list.ListHolder;

import ModelLoaders.ByteFetcher;
import ModelLoaders.LoadCallback;
import ModelLoaders.LoaderRegistry;
import ModelLoaders.ModelLoader;
import ModelLoaders.StreamKey;

import app.media.ByteBufferSource;
import app.media.DataSourceCallback;

import app.measurement.Flags;
import app.measurement.ValueSupplier;

import app.progress.ProgressCallback;

import app.resource.ResourceCallback;

import app.size.SizeCallback;

import app.strategy.StrategyCallback;

import app.util.parcel.ResultInfo;
import app.util.parcel.ResultListener;
import app.util.parcel.ResultProvider;

import app.value.ValueCallback;

public final class MultiFactory implements DecodeOptions, BufferSource, ValueCallback, ObjectConstructor, ResultListener, SizeCallback, ExtractorCallback, StrategyCallback, LoadCallback, DataSourceCallback, ProgressCallback, ResourceCallback, ImageCallback, ValueSupplier {
   /**
    * Fixed per instance; only create, construct and supply read it.
    */
   public final int type;

   public MultiFactory(int type) {
      this.type = type;
   }

   /**
    * Ignores both arguments and fixes the type at 23.
    */
   public MultiFactory(CardViewHolder holder, FragmentManager owner) {
      this.type = 23;
   }

   /**
    * Compares loopers by identity; a thread with no looper gets null from myLooper, so the result
    * is false there.
    */
   public static final boolean isMainThread() {
      Looper current = Looper.myLooper();
      Looper main = Looper.getMainLooper();
      boolean result;
      if(current == main) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final void onUpdate(int first, int second, int third, boolean flag) {
   }

   @Override
   public final void onClosed(MenuBuilder info, boolean flag) {
   }

   @Override
   public final ResultInfo selectModule(Context context, String moduleId, ResultProvider provider) {
      ResultInfo result = new ResultInfo();
      int local = provider.getLocalVersion(context, moduleId);
      result.localVersion = local;
      int remote = provider.getRemoteVersion(context, moduleId, true);
      result.remoteVersion = remote;
      if(result.localVersion == 0 && result.remoteVersion == 0) {
         result.selection = 0;
         return result;
      } else {
         int selection;
         if(result.localVersion >= result.remoteVersion) {
            selection = -1;
         } else {
            selection = 1;
         }

         result.selection = selection;
         return result;
      }
   }

   @Override
   public final void onEvent(int id, Serializable payload) {
   }

   @Override
   public final void onBoundsChanged(int left, int top, int right, int bottom) {
   }

   @Override
   public final void update(byte[] keyBytes, Object value, MessageDigest digest) {
   }

   // Applies the elevation to the card background and refreshes the shadow padding.
   public final void setMaxElevation(CardViewHolder holder, float elevation) {
      // The holder's background must be a RoundRectDrawable, or this cast throws
      // ClassCastException.
      RoundRectDrawable background = (RoundRectDrawable)((Drawable)holder.cardBackground);
      CardView cardView = (CardView)holder.cardView;
      boolean useCompatPadding = cardView.getUseCompatPadding();
      boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
      // The drawable is updated and invalidated only when elevation, compat padding or
      // corner-overlap differs from what it holds, which avoids redundant bound recalculation.
      if(elevation != background.padding || background.insetForPadding != useCompatPadding || background.insetForRadius != preventCornerOverlap) {
         background.padding = elevation;
         background.insetForPadding = useCompatPadding;
         background.insetForRadius = preventCornerOverlap;
         background.updateBounds(null);
         background.invalidateSelf();
      }

      // Without compat padding the card reserves no shadow space, so all four paddings are zero.
      if(!cardView.getUseCompatPadding()) {
         holder.setShadowPadding(0, 0, 0, 0);
      } else {
         RoundRectDrawable current = (RoundRectDrawable)((Drawable)holder.cardBackground);
         float padding = current.padding;
         float radius = current.radius;
         // Math.ceil rounds fractional padding up to whole pixels, so 2.3 becomes 3 and the shadow
         // is never clipped by truncation.
         int horizontal = (int)Math.ceil((double)RoundRectHelper.calculateHorizontalPadding(padding, radius, cardView.getPreventCornerOverlap()));
         int vertical = (int)Math.ceil((double)RoundRectHelper.calculateVerticalPadding(padding, radius, cardView.getPreventCornerOverlap()));
         // Horizontal padding is applied to left and right, vertical to top and bottom.
         holder.setShadowPadding(horizontal, vertical, horizontal, vertical);
      }
   }

   @Override
   public final long currentTimeMillis() {
      return System.currentTimeMillis();
   }

   @Override
   public final boolean onOpened(MenuBuilder info) {
      return false;
   }

   @Override
   public final Object create() {
      // Type 17 yields a ListHolder; every other type yields an empty ArrayList.
      switch(this.type) {
      case 17:
         return new ListHolder();
      default:
         return new ArrayList();
      }
   }

   @Override
   public final void initialize(MediaMetadataRetriever retriever, Object source) {
      // The source must be a ByteBuffer; any other type throws ClassCastException.
      ByteBuffer buffer = (ByteBuffer)source;
      ByteBufferSource dataSource = new ByteBufferSource(buffer);
      retriever.setDataSource(dataSource);
   }

   @Override
   public final ModelLoader build(LoaderRegistry registry) {
      // Asks the registry for a StreamKey-to-InputStream loader and wraps it in a ByteFetcher.
      ModelLoader loader = registry.createLoader(StreamKey.class, InputStream.class);
      return new ByteFetcher(loader, 1);
   }

   @Override
   public final void teardown() {
   }

   @Override
   public final void initializeExtractor(MediaExtractor extractor, Object source) throws IOException {
      // Same ByteBuffer requirement as initialize, but the source is attached to a MediaExtractor,
      // whose setDataSource may throw IOException.
      ByteBuffer buffer = (ByteBuffer)source;
      ByteBufferSource dataSource = new ByteBufferSource(buffer);
      extractor.setDataSource(dataSource);
   }

   @Override
   public final Object construct() {
      // Type 9 yields an ArrayDeque, type 10 a ConcurrentHashMap, and any other type a LinkedTreeMap.
      int kind = this.type;
      switch(kind) {
      case 9:
         return new ArrayDeque();
      case 10:
         return new ConcurrentHashMap();
      default:
         return new LinkedTreeMap(true);
      }
   }

   @Override
   public final Object get() {
      // Each call creates a new single-thread executor, so callers get no shared thread between
      // calls.
      return new Oooo00o_2(Executors.newSingleThreadExecutor(), 1);
   }

   @Override
   public final Object supply() {
      // Type 27 and 28 each return a value from a different measurement call; any other type
      // returns a long narrowed to int.
      int kind = this.type;
      switch(kind) {
      case 27: {
         List flags = Flags.ALL;
         return zzpq.zzc();
      }
      case 28: {
         List flags = Flags.ALL;
         return zzql.zzb();
      }
      default: {
         List flags = Flags.ALL;
         long value = zzpe.zza();
         // The cast keeps only the low 32 bits of the long.
         return (int)value;
      }
      }
   }
}
