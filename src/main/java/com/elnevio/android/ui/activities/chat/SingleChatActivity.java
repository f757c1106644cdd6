/*
 * Runs a one-to-one chat screen: a header with the other member's name, avatar and presence dot, a
 * message list with date headers, and an input bar with an emoji popup. onCreate builds the views,
 * the adapter, the two sound players and reads the blocked flag and room from the intent. onResume
 * then copies ids from the room and the stored profile, loads the history through apiService,
 * registers the broadcast receiver, fetches the shared WebSocket and sends a read receipt.
 * Outgoing messages, typing and read events are JSON frames on that socket. The public handle
 * methods update the shared messages list and the status line from incoming presence, message and
 * typing events.
 */
package com.elnevio.android.ui.activities.chat;

import binding.BindingInflater;
import app.tasks.BackPressedCallback;

import app.callbacks.AppEventReceiver;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.elnevio.android.R;
import com.elnevio.android.data.models.ChatMember;
import com.elnevio.android.data.models.ChatMessage;
import com.elnevio.android.data.models.RoomModel;
import com.elnevio.android.data.models.Timestamp;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.data.models.UsersResponse;
import com.elnevio.android.ui.activities.profile.ProfileActivity;
import com.elnevio.android.utils.TopSnappedStickyLayoutManager;


import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.support.util.AppCompatUtils;
import app.support.util.DateUtils;

import app.update.AppUtils;

import app.base2.BaseActivity;

import app.adapters.MultiTypeAdapter3;

import app.handlers.CallbackDispatcher;
import app.handlers.ChatTask;

import app.network.WebSocketManager;

import app.databinding.ProfileBaseBinding;


import auth.AuthCallback;

import emoji.EmojiPopupView;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.google.GoogleEmojiProvider;

import okhttp3.WebSocket;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener for four header and footer views and its own TextWatcher
 * for the input, so typing events come from afterTextChanged.
 */
public class SingleChatActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    public ProfileBaseBinding binding;
    /**
     * Chooses between the online label and lastSeenText. onResume and handlePresenceEvent only
     * ever set it to true; only updateUserStatus can set it back to false.
     */
    public boolean isOnline = false;
    /**
     * Set to true only for group rooms in onResume. While true, tapping bottomBar does not open a
     * profile.
     */
    public boolean isRoomBlockedByOther = false;
    public String otherUserId = "";
    public String otherUserName = "";
    /**
     * Holds text already formatted by AuthCallback.formatLastSeen. When it is empty and the user
     * is offline, the status line keeps whatever it showed before.
     */
    public String lastSeenText = "";
    /**
     * Stays empty until onResume copies it from chatRoom. It is sent as chat_room_id in every
     * outgoing frame and is compared case-insensitively against incoming events.
     */
    public String chatRoomId  = "";
    public String currentUserId = "";
    public String currentUserName = "";
    /**
     * Sent as the auth username in message and read frames. Typing and room frames carry only the
     * token.
     */
    public String currentUsername = "";
    public String currentUserImage = "";
    /**
     * Records that a start typing frame was sent, so a burst of edits sends only one start.
     */
    public boolean isTyping = false;
    public boolean isBlocked = false;
    /**
     * Guards unregisterReceiver so it only runs after a successful registration; both pause and
     * destroy check it.
     */
    public boolean isReceiverRegistered = false;
    /**
     * Created in onCreate and released and nulled in onDestroy. playSound resets their volumes
     * before each start.
     */
    public MediaPlayer messageSentSound;
    public MediaPlayer messageReceiveSound;
    /**
     * Main-thread handler on which typingStartTask is cancelled and reposted on each text change.
     */
    public Handler typingHandler;
    public ChatTask typingStartTask;
    /**
     * Created in onResume only once a socket exists, and nulled in onPause and onDestroy so the
     * next resume can schedule again.
     */
    public Handler typingStopHandler;
    public ChatTask typingStopTask;
    public RoomModel chatRoom;
    public EmojiPopupView emojiPopup;
    public WebSocket socket;
    public AppEventReceiver socketReceiver;
    /**
     * Raw list that mixes Timestamp headers with ChatMessage rows, in display order. The adapter
     * holds this same list, so rows appear by adding to it and then notifying the adapter.
     */
    public ArrayList messages;
    public MultiTypeAdapter3 messageAdapter;
    /**
     * True until the first loadMessages call, which clears it.
     */
    public boolean isFirstLoad;
    public static final int STATUS_NONE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The emoji library needs a provider installed before its popup and views are used, so
        // this runs before inflating the layout.
        EmojiManager.install(new GoogleEmojiProvider());
        binding = (ProfileBaseBinding) BindingInflater.inflate(this, R.layout.activity_single_chat);
        // The base-class activity field is what the AppUtils helpers and the later listeners
        // receive as their context.
        activity = this;

        isFirstLoad = true;
        typingHandler = new Handler(Looper.getMainLooper());
        typingStartTask = new ChatTask(this, 0);
        binding.subtitleText.setText(getString(R.string.messages));
        binding.coverImage.setVisibility(View.GONE);
        // The popup is anchored to the input field and the body layout it floats over.
        emojiPopup = new EmojiPopupView(binding.editText, binding.bodyLayout);
        binding.backImage.setOnClickListener(this);
        binding.bottomBar.setOnClickListener(this);
        binding.searchImage.setOnClickListener(this);
        binding.actionsLayout.setOnClickListener(this);
        // Every edit of the input goes through afterTextChanged below.
        binding.editText.addTextChangedListener(this);

        messages = new ArrayList();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        messageAdapter = new MultiTypeAdapter3(6, messages);
        // Stable ids let the adapter keep rows matched when notifyDataSetChanged rebuilds the
        // whole list.
        messageAdapter.setHasStableIds(true);
        binding.recyclerView.setAdapter(messageAdapter);

        // The adapter also serves as the sticky header handler of the layout manager.
        MultiTypeAdapter3 adapter = messageAdapter;
        // The sticky-headers stand-in keeps no header state; the date headers scroll with the rows.
        TopSnappedStickyLayoutManager stickyLayoutManager = new TopSnappedStickyLayoutManager(1);
        if (adapter == null) {
            throw new NullPointerException("StickyHeaderHandler == null");
        }
        // This replaces the LinearLayoutManager set above; from here on the list is laid out by
        // the sticky manager.
        binding.recyclerView.setLayoutManager(stickyLayoutManager);

        // MediaPlayer.create returns null when it fails, so a later setVolume call can throw; the
        // catch swallows this, and the players may then stay null.
        try {
            messageSentSound = MediaPlayer.create(this, R.raw.message_sent);
            messageReceiveSound = MediaPlayer.create(this, R.raw.message_receive);
            AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            // In normal ringer mode, sent sounds play at 10 percent volume and received sounds at
            // full volume. In silent or vibrate mode both are muted.
            if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                messageSentSound.setVolume(0.1f, 0.1f);
                messageReceiveSound.setVolume(1, 1);
            } else {
                messageSentSound.setVolume(0f, 0f);
                messageReceiveSound.setVolume(0f, 0f);
            }
        } catch (Exception ignored) { }

        // Missing extras leave isBlocked false and chatRoom null. With a null room, onResume skips
        // all its setup.
        if (getIntent() != null) {
            Intent intent = getIntent();
            if (intent.hasExtra("IsBlocked"))
                isBlocked = getIntent().getBooleanExtra("IsBlocked", false);
            if (intent.hasExtra("ChatRoom"))
                chatRoom = intent.getParcelableExtra("ChatRoom");
        }

        // A blocked chat hides the input footer and the message body and shows only the header
        // layout.
        if (isBlocked) {
            binding.footerLayout.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.bodyLayout.setVisibility(View.GONE);
        } else {
            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.headerLayout.setVisibility(View.GONE);
            binding.bodyLayout.setVisibility(View.VISIBLE);
        }

        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 4));
    }

    @Override
    public final void onPause() {
        try {
            AppUtils.hideKeyboard(activity);
            AppUtils.hideKeyboard(activity);
            if (isReceiverRegistered && socketReceiver != null) {
                unregisterReceiver(socketReceiver);
                // Nulling the receiver lets onResume create and register a new one on the next
                // resume.
                socketReceiver = null;
                isReceiverRegistered = false;
            }
            if (typingStopHandler != null) {
                typingStopHandler.removeCallbacks(typingStopTask);
                typingStopHandler = null;
            }
        } catch (Exception ignored) { }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (chatRoom != null) {
            chatRoomId = chatRoom.getId();
            // Gson returns null for a missing profile string, and the null check below then keeps
            // the current-user fields as they were.
            String userProfile = primaryPrefs.getString("userProfile");
            com.google.gson.Gson gson = new com.google.gson.Gson();
            UserProfile2 user = (UserProfile2) gson.fromJson(userProfile, UserProfile2.class);
            if (user != null) {
                currentUserName = user.getName();
                currentUsername = user.getUsername();
                currentUserImage = user.getProfileImage();
                currentUserId = user.getId();
            }

            if (chatRoom.getUser() != null) {
                otherUserId = chatRoom.getUser().getUserId();
                // The avatar is requested only for a non-empty image path; otherwise the view
                // keeps whatever the layout gives it.
                if (chatRoom.getUser().getProfileImage() != null && !chatRoom.getUser().getProfileImage().isEmpty()) {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(this.getApplicationContext())
                            .load("https://media.example/" + chatRoom.getUser().getProfileImage())
                            .placeholder(R.drawable.placeholder_profile)).dontAnimate())
                            .into(binding.avatar);
                }
                otherUserName = chatRoom.getUser().getName();
                binding.subtitleText.setText(otherUserName);
                // The badge is shown only when the flag equals "1", ignoring case; null, empty or
                // any other value hides it.
                if(chatRoom.getUser().getIsVerified() != null &&
                        !chatRoom.getUser().getIsVerified().isEmpty() &&
                        chatRoom.getUser().getIsVerified().equalsIgnoreCase("1")) {
                    binding.coverImage.setVisibility(View.VISIBLE);
                } else
                    binding.coverImage.setVisibility(View.GONE);

                // Only the string "true" marks the user online, and nothing here sets isOnline
                // back to false, so a true value from an earlier resume carries over.
                if (chatRoom.getUser().getIsOnline() != null && chatRoom.getUser().getIsOnline().equalsIgnoreCase("true"))
                    isOnline = true;
                if (chatRoom.getUser().getLastSeen() != null && !chatRoom.getUser().getLastSeen().isEmpty())
                    lastSeenText = AuthCallback.formatLastSeen(chatRoom.getUser().getLastSeen());
                if (isOnline)
                    setStatusText(getString(R.string.online));
                else
                    setStatusText(lastSeenText);
            }
            // For group rooms the display name replaces the member name and the badge is hidden,
            // even if the member branch above showed it.
            if (chatRoom.getIsGroup() != null && chatRoom.getIsGroup().equalsIgnoreCase("true")) {
                isRoomBlockedByOther = true;
                binding.subtitleText.setText(chatRoom.getDisplayName());
                binding.coverImage.setVisibility(View.GONE);
            }

            // Without a network the screen loads no history and opens no socket; it only shows a
            // snackbar.
            if (AppUtils.isNetworkAvailable(activity)) {
                loadMessages();
                try {
                    if (socketReceiver == null) {
                        socketReceiver = new AppEventReceiver(this, 4);
                        IntentFilter filter = new IntentFilter("com.elnevio.android.WebSocket");

                        // From API 26 registration goes through AppCompatUtils with an export
                        // flag. Older devices use the plain registerReceiver call.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // Export flag: none below API 33, not exported from API 33.
                            int exportFlag = 0;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                exportFlag = Context.RECEIVER_NOT_EXPORTED;
                            }
                            AppCompatUtils.registerSingleChatReceiver(SingleChatActivity.this, socketReceiver, filter, exportFlag);
                            isReceiverRegistered = true;
                        } else {
                            registerReceiver(socketReceiver, filter);
                            isReceiverRegistered = true;
                        }
                    }

                    // The stop task is scheduled to run 15 seconds later, and only when a socket
                    // was obtained and no stop task is pending.
                    connectSocket();
                    if (typingStopHandler == null && socket != null) {
                        typingStopHandler = new Handler(Looper.getMainLooper());
                        typingStopTask = new ChatTask(this,2);
                        typingStopHandler.postDelayed(typingStopTask, 15000L);
                    }
                    // The read receipt is sent after connectSocket, so it goes out on the socket
                    // fetched just above.
                    sendReadReceipt();
                } catch (Exception ignored) { }
            } else
                AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    @Override
    public final void onDestroy() {
        try {
            AppUtils.hideKeyboard(activity);
            if (isReceiverRegistered && socketReceiver != null) {
                unregisterReceiver(socketReceiver);
                socketReceiver = null;
                isReceiverRegistered = false;
            }
            if (typingStopHandler != null) {
                typingStopHandler.removeCallbacks(typingStopTask);
                typingStopHandler = null;
            }
            if (messageSentSound != null) {
                messageSentSound.release();
                messageSentSound = null;
            }
            if (messageReceiveSound != null) {
                messageReceiveSound.release();
                messageReceiveSound = null;
            }
        } catch (Exception ignored) { }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.backImage.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        }else if (v.getId() == binding.bottomBar.getId()) {
            // Opens the other member's profile only for non-group rooms and only with a network.
            // It passes the member's id and name as extras.
            if (!isRoomBlockedByOther) {
                if (AppUtils.isNetworkAvailable(activity)) {
                    Intent intent = new Intent(activity, ProfileActivity.class);
                    intent.putExtra("From", "profile");
                    intent.putExtra("FromId", otherUserId);
                    intent.putExtra("FromName", otherUserName);
                    activity.startActivity(intent);
                } else {
                    AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
                }
            }
        } else if (v.getId() == binding.searchImage.getId()) {
            // Toggles the popup. Before showing it, the input takes focus and the soft keyboard is
            // hidden.
            if (emojiPopup.popupWindow.isShowing()) {
                emojiPopup.dismiss();
            } else {
                binding.editText.requestFocus();
                AppUtils.hideKeyboardForView(activity, binding.editText);
                emojiPopup.show();
            }
        } else if (v.getId() == binding.actionsLayout.getId()) {
            // Input that is blank after trimming sends nothing, but the untrimmed text is what
            // gets sent and shown.
            if (!binding.editText.getText().toString().trim().isEmpty()) {
                if (AppUtils.isNetworkAvailable(activity)) {
                    WebSocketManager.getInstance();
                    connectSocket();

                    String msg = binding.editText.getText().toString();
                    if (!msg.isEmpty()) {
                        // The field is cleared before the frame is built. afterTextChanged
                        // therefore sees empty text and sends an end typing frame first.
                        binding.editText.setText("");

                        try {
                            // Frame shape: type "message", auth with username and the token
                            // without its "Bearer " prefix, and data with chat_room_id and
                            // message. If socket is still null, the send throws inside this catch.
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("type", "message");
                            JSONObject authObject = new JSONObject();
                            authObject.put("username", currentUsername);
                            authObject.put("token", primaryPrefs.getString("authToken").replace("Bearer ", ""));
                            JSONObject msgObject = new JSONObject();
                            msgObject.put("chat_room_id", chatRoomId);
                            msgObject.put("message", msg);
                            jsonObject.put("auth", authObject);
                            jsonObject.put("data", msgObject);
                            socket.send(String.valueOf(jsonObject));
                        } catch (Exception ignored) { }
                    }

                    // The local copy is built and shown whether or not the send succeeded. Its
                    // created and last-seen times are the current instant in UTC, formatted as
                    // yyyy-MM-dd HH:mm:ss.
                    ChatMessage chat = new ChatMessage();
                    chat.setChatRoomId(chatRoomId);
                    chat.setId(currentUserId);
                    chat.setMessage(msg);
                    Date date = Calendar.getInstance().getTime();
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                    dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
                    String strDate = dateFormat.format(date);
                    chat.setCreatedAt(strDate);
                    chat.markAsTextMessage();
                    chat.setUserId(currentUserId);
                    chat.setName(currentUserName);
                    chat.setProfileImage(currentUserImage);
                    chat.markAsOnline();
                    Date dateLastSeen = Calendar.getInstance().getTime();
                    DateFormat dateFormatLastSeen = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                    dateFormatLastSeen.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
                    String strDateLastSeen = dateFormatLastSeen.format(dateLastSeen);
                    chat.setLastSeen(strDateLastSeen);
                    chat.markAsMyMessage();

                    // A date header goes in only when no existing header has the same display
                    // text. For example, with a header "X" already in the list, a new message that
                    // formats to "X" adds just the message row.
                    String dateDisplay = DateUtils.formatTimestamp(activity, chat.getCreatedAt());
                    final Timestamp timestamp = new Timestamp(dateDisplay);
                    boolean containsDate = containsMessage(messages, timestamp);
                    if (!containsDate) {
                        messages.add(timestamp);
                    }
                    messages.add(chat);
                    // The whole list is refreshed. A ChatTask with code 1 runs 500 ms later on the
                    // main thread, and then the sent sound plays.
                    messageAdapter.notifyDataSetChanged();
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new ChatTask(this,1), 500);
                    playSound(1);
                } else
                    AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
            }
        }
    }

    /**
     * Scans the whole list and compares only Timestamp entries, using exact, case-sensitive
     * equality of their getCreatedAt text. ChatMessage rows are skipped, and an empty list gives
     * false. For [header "X", message] and a new "X" the result is true; for a new "Y" it is
     * false.
     */
    public static boolean containsMessage(ArrayList list, Timestamp timestamp) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof Timestamp) {
                Timestamp ts = (Timestamp) list.get(i);
                if (timestamp.getCreatedAt().equals(ts.getCreatedAt())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Code 1 plays the sent sound and code 2 the received sound; any other code plays nothing. The
     * ringer mode is read again on every call, so switching to silent mutes the next sound. Errors
     * such as null players are swallowed.
     */
    public final void playSound(int soundType) {
        try {
            AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                messageSentSound.setVolume(0.1f, 0.1f);
                messageReceiveSound.setVolume(1, 1);
            } else {
                messageSentSound.setVolume(0f, 0f);
                messageReceiveSound.setVolume(0f, 0f);
            }

            if (soundType == 1)
                messageSentSound.start();
            else if (soundType == 2)
                messageReceiveSound.start();
        } catch (Exception ignored) { }
    }

    public final void loadMessages() {
        // Only the first call dismisses the helper; later reloads skip that step.
        if (isFirstLoad) {
            isFirstLoad = false;
            appHelper.dismiss();
        }
        // The token goes into this request unchanged, while the socket frames strip its "Bearer "
        // prefix. CallbackDispatcher with code 0 handles the response asynchronously.
        apiService.getChatMessages(primaryPrefs.getString("authToken"), chatRoomId).enqueue(new CallbackDispatcher(this, 0));
    }

    /**
     * Sends type "read_messages" with username, stripped token and chat_room_id. Only
     * JSONException is caught, so if socket is still null after connectSocket the send throws to
     * the caller; in onResume that caller is inside a catch-all.
     */
    public final void sendReadReceipt() {
        try {
            if (socket == null)
                connectSocket();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "read_messages");
            JSONObject authObject = new JSONObject();
            authObject.put("username", currentUsername);
            authObject.put("token", primaryPrefs.getString("authToken").replace("Bearer ", ""));
            JSONObject msgObject = new JSONObject();
            msgObject.put("chat_room_id", chatRoomId);
            jsonObject.put("auth", authObject);
            jsonObject.put("data", msgObject);
            socket.send(String.valueOf(jsonObject));
        } catch (JSONException ignored) { }
    }

    /**
     * Sends type "typing", with data action "start" when isStart is true and "end" otherwise. The
     * auth part carries only the token. It connects first if there is no socket.
     */
    public final void sendTypingState(boolean isStart) {
        try {
            if (socket == null)
                connectSocket();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "typing");
            JSONObject authObject = new JSONObject();
            authObject.put("token", primaryPrefs.getString("authToken").replace("Bearer ", ""));
            JSONObject msgObject = new JSONObject();
            msgObject.put("chat_room_id", chatRoomId);
            if (isStart)
                msgObject.put("action", "start");
            else
                msgObject.put("action", "end");
            jsonObject.put("auth", authObject);
            jsonObject.put("data", msgObject);
            socket.send(String.valueOf(jsonObject));
        } catch (JSONException ignored) { }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
    @Override
    public final void afterTextChanged(Editable editable) {
        if (socket != null) {
            if (typingHandler != null)
                typingHandler.removeCallbacks(typingStartTask);
            if (!binding.editText.getText().toString().trim().isEmpty()) {
                typingHandler.postDelayed(typingStartTask, 5000L);
                if (!isTyping) {
                    isTyping = true;
                    sendTypingState(true);
                }
            } else {
                isTyping = false;
                sendTypingState(false);
            }
        }
    }

    public final void handlePresenceEvent(UsersResponse chatEvent) {
        // A success value of "false" shows the failure text. Any other value sends a "room" frame,
        // but only when the room is marked as created. The failure text is then overwritten below
        // whenever the user is online or a last-seen text exists.
        if (chatEvent.getSuccess() != null && chatEvent.getSuccess().equalsIgnoreCase("false")) {
            setStatusText(getString(R.string.connection_failed));
        } else {
            if (chatRoom.getIsCreated() != null && chatRoom.getIsCreated().equalsIgnoreCase("true")) {
                try {
                    if (socket == null)
                        connectSocket();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("type", "room");
                    JSONObject authObject = new JSONObject();
                    authObject.put("token", primaryPrefs.getString("authToken").replace("Bearer ", ""));
                    JSONObject msgObject = new JSONObject();
                    msgObject.put("chat_room_id", chatRoomId);
                    jsonObject.put("auth", authObject);
                    jsonObject.put("data", msgObject);
                    socket.send(String.valueOf(jsonObject));
                } catch (JSONException ignored) { }
            }
        }

        // Looks for the other member's id in the list, ignoring case. A match sets isOnline, but
        // no match does not clear it.
        if (chatEvent.getUsers() != null && !chatEvent.getUsers().isEmpty()) {
            for (int i = 0; i < chatEvent.getUsers().size(); i++) {
                if (otherUserId.equalsIgnoreCase(((ChatMember) chatEvent.getUsers().get(i)).getId())) {
                    isOnline = true;
                    break;
                }
            }
        }
        if (isOnline)
            setStatusText(getString(R.string.online));
        else {
            if (lastSeenText != null && !lastSeenText.isEmpty())
                setStatusText(lastSeenText);
        }
    }

    /**
     * A missing or empty last-seen value keeps the previous lastSeenText. A missing online flag
     * keeps the previous isOnline. When the user is offline with no last-seen text, the status
     * line is left unchanged, for example still showing the typing label.
     */
    public final void updateUserStatus(ChatMember user) {
        if (user.getLastSeen() != null && !user.getLastSeen().isEmpty()) {
            lastSeenText = AuthCallback.formatLastSeen(user.getLastSeen());
        }
        if (user.getIsOnline() != null) {
            isOnline = user.getIsOnline().equalsIgnoreCase("true");
        }

        if (isOnline)
            setStatusText(getString(R.string.online));
        else {
            if (lastSeenText != null && !lastSeenText.isEmpty())
                setStatusText(lastSeenText);
        }
    }

    public final void handleIncomingMessage(UsersResponse chatEvent) {
        // The payload is turned back into a JSON string and parsed as a RoomModel. Events for
        // other rooms, compared ignoring case, are dropped.
        if (chatEvent.getData() != null) {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            RoomModel statusMessage = (RoomModel) gson.fromJson(String.valueOf(chatEvent.getData()), RoomModel.class);
            if (statusMessage.getId() != null) {
                if (statusMessage.getId().equalsIgnoreCase(chatRoomId)) {
                    if (statusMessage.getLastMessage() != null) {
                        // The message is added only when it is flagged as not mine and its sender
                        // id differs from the stored userId, so the local echo of our own messages
                        // is not added twice.
                        if (statusMessage.getLastMessage().getIsMyMessage() != null &&
                                statusMessage.getLastMessage().getIsMyMessage().equalsIgnoreCase("false") &&
                                statusMessage.getLastMessage().getUserId() != null &&
                                !statusMessage.getLastMessage().getUserId().equalsIgnoreCase(primaryPrefs.getString("userId"))) {
                            ChatMessage chatMessage = statusMessage.getLastMessage();
                            String dateDisplay = DateUtils.formatTimestamp(activity, chatMessage.getCreatedAt());
                            final Timestamp timestamp = new Timestamp(dateDisplay);
                            boolean containsDate = containsMessage(messages, timestamp);
                            if (!containsDate) {
                                messages.add(timestamp);
                            }
                            // Uses the same header check as sending. A ChatTask with code 3 runs
                            // 500 ms later, then the received sound plays.
                            messages.add(chatMessage);
                            messageAdapter.notifyDataSetChanged();
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(new ChatTask(this,3), 500);
                            playSound(2);
                        }
                        // The member's presence is updated for any last message in this room,
                        // whoever sent it.
                        if (statusMessage.getUser() != null) {
                            updateUserStatus(statusMessage.getUser());
                        }
                    }
                }
            }
        }
    }

    /**
     * The isTyping parameter shadows the field, so typing events from the other member never
     * change the local typing state.
     */
    public final void handleTypingEvent(UsersResponse chatEvent, boolean isTyping) {
        if (chatEvent.getData() != null) {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            // The payload is parsed as a ChatMember. Events from the current user, and events for
            // other rooms, are ignored.
            ChatMember statusMessage = (ChatMember) gson.fromJson(String.valueOf(chatEvent.getData()), ChatMember.class);
            if (statusMessage.getChatRoomId() != null) {
                if (statusMessage.getChatRoomId().equalsIgnoreCase(chatRoomId)) {
                    if (!statusMessage.getUserId().equalsIgnoreCase(primaryPrefs.getString("userId"))) {
                        if (isTyping)
                            setStatusText(getString(R.string.typing));
                        else
                            updateUserStatus(statusMessage);
                    }
                }
            }
        }
    }

    /**
     * The parameter holds any status text, not only the typing label. It is compared, ignoring
     * case, with localized strings to pick the dot: primary colour for online or typing, red for
     * connection failed, yellow for other non-empty text such as last seen, and hidden when empty.
     */
    public final void setStatusText(String typing) {
        if (typing.equalsIgnoreCase(getString(R.string.online)) || typing.equalsIgnoreCase(getString(R.string.typing))) {
            binding.clearImage.setVisibility(View.VISIBLE);
            binding.clearImage.setImageResource(R.drawable.circle_primary);
            binding.nameText.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        } else if (typing.equalsIgnoreCase(getString(R.string.connection_failed))) {
            binding.clearImage.setVisibility(View.VISIBLE);
            binding.clearImage.setImageResource(R.drawable.circle_red);
            binding.nameText.setTextColor(ContextCompat.getColor(activity, R.color.colorRed));
        } else {
            if (!typing.isEmpty()) {
                binding.clearImage.setVisibility(View.VISIBLE);
                binding.clearImage.setImageResource(R.drawable.circle_yellow);
            } else {
                binding.clearImage.setVisibility(View.GONE);
            }
            binding.nameText.setTextColor(ContextCompat.getColor(activity, R.color.colorBlackLight));
        }
        binding.nameText.setText(typing);
        binding.nameText.setVisibility(View.VISIBLE);
    }

    /**
     * The socket field is replaced only when a network is available; otherwise it keeps its
     * earlier value, which may be null. Errors are swallowed, so callers must still allow for a
     * null socket.
     */
    public final void connectSocket() {
        try {
            if (activity != null && AppUtils.isNetworkAvailable(activity)) {
                WebSocketManager wsManager = WebSocketManager.getInstance();
                socket = wsManager.getSocket(activity);
            }
        } catch (Exception ignored) { }
    }
}
