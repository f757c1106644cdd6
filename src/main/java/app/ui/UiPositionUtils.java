/*
 * Static helpers with no shared state, each usable on its own: adding entries to a position list,
 * inflating a binding with a parent's context, reaching a dialog's decor view, reading trimmed
 * text from input fields, starting a Glide load with a placeholder, giving a RecyclerView a linear
 * layout, and putting text bodies into a map of OkHttp request bodies. Several of them fail fast
 * with NullPointerException rather than return a fallback value.
 */
package app.ui;


import binding.BindingBase;
import binding.BindingInflater;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.textfield.TextInputEditText;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.ui.activities.createPost.FootballPositionActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public abstract class UiPositionUtils {
    public static void addPlayerAndBlank(FootballPositionActivity paramFootballPositionActivity, int paramInt1, int paramInt2, ArrayList paramArrayList, int paramInt3) {
        // Appends two entries in this order, so each call grows the list by two: the player
        // position from the activity first, then the one from createPosition.
        paramArrayList.add(paramFootballPositionActivity.createPlayerPosition(paramInt1, paramInt2));
        paramArrayList.add(FootballPositionActivity.createPosition(paramInt3));
    }

    public static final boolean isTypeOneOrTwo(int paramInt) {
        return (paramInt == 1 || paramInt == 2);
    }

    public static final boolean isTypeOneOrThree(int paramInt) {
        return (paramInt == 1 || paramInt == 3);
    }

    public static BindingBase createPositionBinding(ViewGroup parent, int layoutRes, ViewGroup viewGroup) {
        // parent only supplies the Context for the inflater; the layout is inflated with
        // viewGroup, which need not be the same group.
        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        return BindingInflater.inflate(layoutRes, layoutInflater, viewGroup);
    }

    public static View getDialogDecorView(Dialog paramDialog) {
        // Throws NullPointerException when the dialog or its window is null instead of returning
        // null.
        Objects.requireNonNull(paramDialog);
        Window window = paramDialog.getWindow();
        Objects.requireNonNull(window);
        return window.getDecorView();
    }

    public static String joinStrings(StringBuilder paramStringBuilder, String paramString1, String paramString2, String paramString3) {
        // The builder is not cleared, so whatever it already holds leads the result and the
        // caller's builder keeps the appended text: holding "a" and given "b", "c", "d", it
        // returns "abcd".
        paramStringBuilder.append(paramString1);
        paramStringBuilder.append(paramString2);
        paramStringBuilder.append(paramString3);
        return paramStringBuilder.toString();
    }

    public static String getEditTextTrimmed(TextInputEditText paramTextInputEditText) {
        Editable text = paramTextInputEditText.getText();
        Objects.requireNonNull(text);
        return text.toString().trim();
    }

    public static RequestBuilder createSelection(int paramInt1, RequestManager paramTeamSelector, int paramInt2) {
        // Glide takes the Integer as a resource id to load, and paramInt2 is the drawable shown
        // while that load is pending.
        return paramTeamSelector.load(Integer.valueOf(paramInt1)).placeholder(paramInt2);
    }

    public static void setLayoutManagerColumns(RecyclerView paramRecyclerView, int paramInt) {
        // paramInt is passed as the LinearLayoutManager orientation, and the layout is never
        // reversed.
        paramRecyclerView.setLayoutManager(new LinearLayoutManager(paramRecyclerView.getContext(), paramInt, false));
    }

    public static void putRequestBody(MediaType.Companion paramCompanion, String paramString1, String paramString2, HashMap<String, RequestBody> paramHashMap, String paramString3) {
        // Throws NullPointerException when paramCompanion is null.
        paramCompanion.getClass();
        RequestBody requestBody = RequestBody.create(paramString2, MediaType.parse(paramString1));
        // HashMap.put replaces any body already stored under the same key.
        paramHashMap.put(paramString3, requestBody);
    }

    /**
     * True when the category's default post image is empty. getCategory must not return null.
     */
    public static boolean hasEmptyList(Post2 paramPost2) {
        return paramPost2.getCategory().getPostDefaultImage().isEmpty();
    }

    public static String getTextTrimmed(TextInputEditText paramTextInputEditText) {
        return paramTextInputEditText.getText().toString().trim();
    }
}
