package com.elnevio.android.ui.activities.startup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.Screens.await;
import static stubserver.Screens.tap;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.elnevio.android.R;
import com.elnevio.android.data.models.CreatePostRequest;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.post.SinglePostActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.network.api.ApiService;
import stubserver.Session;

/** Each of two posts' links, shared from the post's own options and opened from outside the app, shows that post first. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class SharedLinkTest {

    @Test
    public void eachSharedPostLinkOpensItsPost() throws Exception {
        ApiService api = Session.online();
        Context context = ApplicationProvider.getApplicationContext();
        UserProfile2 me = Session.signIn(api, "+447400420001");
        Session.store(context, me);
        for (String title : new String[]{"Sunrise swim at the lido", "Evening run by the canal"}) {
            CreatePostRequest request = new CreatePostRequest();
            request.setTitle(title);
            request.setPostType("N");
            api.createPost("Bearer " + me.getToken(), request).execute();
        }
        List<Post2> mine = api.getPosts("Bearer " + me.getToken(), new java.util.HashMap<>(java.util.Map.of("user_id", me.getId())))
                .execute().body().getData();

        for (Post2 created : mine) {
            // The owner shares the post from its options sheet; the chooser gets the message.
            Intent open = new Intent(context, SinglePostActivity.class)
                    .putExtra("PostId", created.getRecordId()).putExtra("FromId", me.getId());
            SinglePostActivity post = Robolectric.buildActivity(SinglePostActivity.class, open).setup().get();
            android.view.View row = await(100, () -> post.items.isEmpty() ? null
                    : post.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
            tap(row.findViewById(R.id.imageView_dots));
            tap(post.ownOptionsDialog.findViewById(R.id.layout_share));
            Intent chooser = shadowOf(post).getNextStartedActivity();
            String message = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
            String link = message.substring(message.lastIndexOf('\n') + 1);

            // Opened from outside, the link resolves to the app's launcher, which hands it to the main screen.
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
            List<ResolveInfo> handlers = context.getPackageManager().queryIntentActivities(view, 0);
            assertEquals(SplashActivity.class.getName(), handlers.get(0).activityInfo.name);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, view.setClassName(context, SplashActivity.class.getName())).setup().get();
            Intent main = shadowOf(splash).getNextStartedActivity();
            MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
            // The main screen first asks for its permissions, then opens the post.
            Intent shown = await(100, () -> {
                Intent next = shadowOf(home).getNextStartedActivity();
                return next != null && next.getComponent() != null ? next : null;
            });
            assertEquals(SinglePostActivity.class.getName() + " " + created.getRecordId(),
                    shown.getComponent().getClassName() + " " + shown.getStringExtra("PostId"));
            SinglePostActivity linked = Robolectric.buildActivity(SinglePostActivity.class, shown).setup().get();
            await(100, () -> linked.items.isEmpty() ? null : true);
            assertEquals(created.getTitle(), linked.items.get(0).getTitle());
        }
    }
}
