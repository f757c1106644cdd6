/*
 * Shows the signed-in user's chat rooms in a list and keeps them current. Rooms are fetched
 * through ApiService with the stored auth token on resume and on refresh. handleChatRoomUpdate and
 * updateUserOnlineStatus edit the chatRooms list in place, and each ends with notifyDataSetChanged
 * on the adapter. A broadcast receiver for the app's WebSocket action is registered from onResume
 * and unregistered in onPause or onDestroy, with isSocketRegistered guarding against a second
 * unregister. Clicks open the single chat, chat requests or user selection screens, each only when
 * the network is available.
 */
package ui.chat;

import binding.BindingInflater;
import app.net.StateChangeListener;

import app.adapters.ItemSelectionListener;

import app.adapter2.MultiTypeAdapter;

import app.callbacks.AppEventReceiver;

import app.core2.PrefsStore;

import app.dashboard.DispatchingCallback;

import app.databinding.ChatBindingBase;
import app.databinding.ToolbarBinding2;

import app.network.WebSocketManager;

import app.network.api.ApiClient;
import app.network.api.ApiService;

import app.support.util.AppCompatUtils;

import app.ui.response.ResponseHandler;

import app.update.AppUtils;


import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagingScrollListener;
import androidx.viewpager2.widget.ViewPager2;

import com.elnevio.android.R;
import com.elnevio.android.data.models.ChatMember;
import com.elnevio.android.data.models.RoomModel;
import com.elnevio.android.data.models.UsersResponse;
import com.elnevio.android.ui.activities.chat.ChatRequestsActivity;
import com.elnevio.android.ui.activities.chat.SingleChatActivity;
import com.elnevio.android.ui.activities.users.SelectUsersActivity;

import java.util.ArrayList;

import okhttp3.WebSocket;

public class ChatFragment extends Fragment implements View.OnClickListener, StateChangeListener, ItemSelectionListener {

    /**
     * Host activity captured in onCreate. Every network check, snackbar and intent in this class
     * uses it, so it must be set before the view is created.
     */
    public FragmentActivity activity;
    /**
     * Both page counters are reset to 1 together in onStateChanged. loadChats itself sends no page
     * number.
     */
    public int currentPage = 1, page = 1;
    /**
     * Set to true whenever a room request is sent. No method of this class sets it back to false.
     */
    public boolean isLoading;
    public ApiService chatViewModel;
    public PrefsStore preferences;


    public ToolbarBinding2 headerBinding;
    public ChatBindingBase binding;
    /**
     * Raw list of rooms, created fresh in onCreateView. Every read casts an element to RoomModel,
     * so only RoomModel objects may be added.
     */
    public ArrayList chatRooms;
    public MultiTypeAdapter chatRoomAdapter;
    public AppEventReceiver socketReceiver;
    /**
     * Stays null until connectWebSocket obtains a socket. After that, later calls keep this
     * socket.
     */
    public WebSocket webSocket = null;

    /**
     * isSocketRegistered is true only between a successful registration and the next unregister in
     * onPause or onDestroy.
     */
    public boolean isResumed = false, isSocketRegistered = false;


    /**
     * Reloads from page 1 when online and otherwise shows the offline snackbar. In both cases a
     * running refresh spinner is stopped, so it does not stay visible offline.
     */
    @Override
    public void onStateChanged() {
        if (AppUtils.isNetworkAvailable(activity)) {
            currentPage = 1;
            page = 1;
            loadChats();
        } else {
            AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
        }

        if (binding.chatRefreshLayout.isRefreshing()) {
            binding.chatRefreshLayout.setRefreshing(false);
        }
    }


    /**
     * Opens the chosen room. The IsBlocked extra is added only when the room's user has an
     * isBlocked string equal to "true" ignoring case. A missing user or flag leaves the extra
     * absent rather than false.
     */
    @Override
    public void onItemSelected(RoomModel room) {
        if (AppUtils.isNetworkAvailable(activity)) {
            Intent intent = new Intent(activity, SingleChatActivity.class);
            intent.putExtra("ChatRoom", room);
            if (room.getUser() != null && room.getUser().getIsBlocked() != null &&
                    room.getUser().getIsBlocked().equalsIgnoreCase("true")) {
                intent.putExtra("IsBlocked", true);
            }
            startActivity(intent);
        } else {
            AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
        }
    }


    /**
     * Sends the room request asynchronously through enqueue. The reply goes to a ResponseHandler
     * built with this fragment and code 4, so chatRooms has not changed when this method returns.
     */
    public void loadChats() {
        isLoading = true;

        chatViewModel.getPrimaryChatRooms(preferences.getString("authToken")).enqueue(new ResponseHandler(this, 4));
    }


    /**
     * Registers the receiver for the app's WebSocket broadcast action, then opens the socket. From
     * API 33 the receiver is marked not exported, so only the app's own broadcasts reach it. On
     * API 26 to 32 the flags are 0, and older releases use the plain registerReceiver. If
     * registration throws, the exception is dropped, isSocketRegistered stays false and no socket
     * is opened.
     */
    public void registerSocketReceiver() {
        try {
            socketReceiver = new AppEventReceiver(this, 7);
            IntentFilter intentFilter = new IntentFilter("com.elnevio.android.WebSocket");
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                int flags = 0;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    flags = android.content.Context.RECEIVER_NOT_EXPORTED;
                }
                AppCompatUtils.registerFragmentReceiverThree(requireActivity(), socketReceiver, intentFilter, flags);
                isSocketRegistered = true;
            } else {
                requireActivity().registerReceiver(socketReceiver, intentFilter);
                isSocketRegistered = true;
            }

            connectWebSocket();

        } catch (Exception e) {
        }
    }

    /**
     * Applies a socket update for one room, parsing the payload's string form with Gson as a
     * RoomModel. If its id matches a listed room, the new last message and unread count are copied
     * only when the message is marked not mine and came from another user id. The room is then
     * moved to the top, for example from index 3 to index 0, with the rooms at 0 to 2 shifting to
     * 1 to 3.
     */
    public void handleChatRoomUpdate(UsersResponse response) {
        if (response.getData() != null) {

            String responseData = String.valueOf(response.getData());
            RoomModel updatedRoom = (RoomModel) new com.google.gson.Gson().fromJson(responseData, RoomModel.class);

            if (updatedRoom.getId() != null) {

                if (!chatRooms.isEmpty()) {

                    for (int i = 0; i < chatRooms.size(); i++) {

                        RoomModel room = (RoomModel) chatRooms.get(i);

                        if (updatedRoom.getId().equalsIgnoreCase(((RoomModel) chatRooms.get(i)).getId())) {

                            if (updatedRoom.getLastMessage() != null && updatedRoom.getLastMessage().getIsMyMessage() != null &&
                                    updatedRoom.getLastMessage().getIsMyMessage().equalsIgnoreCase("false") &&
                                    updatedRoom.getLastMessage().getUserId() != null &&
                                    !updatedRoom.getLastMessage().getUserId().equalsIgnoreCase(preferences.getString("userId"))) {

                                // The flag is set on the incoming message object, which the next
                                // line stores as the listed room's last message.
                                updatedRoom.getLastMessage().markAsNewMessage();

                                room.setLastMessage(updatedRoom.getLastMessage());
                                room.setUnreadCount(updatedRoom.getUnreadCount());
                            }

                            chatRooms.set(i, room);

                            // Move the updated room to the top of the list
                            if (i < chatRooms.size()) {
                                // Removing and then inserting at 0 keeps the list size unchanged
                                // and preserves the relative order of every other room.
                                RoomModel temp = (RoomModel) chatRooms.get(i);
                                chatRooms.remove(i);
                                chatRooms.add(0, temp);
                            }

                            if (!chatRooms.isEmpty()) {
                                chatRoomAdapter.notifyDataSetChanged();
                                // Returning here skips the reload below, so a matched room never
                                // triggers loadChats.
                                return;
                            }

                            break;
                        }
                    }
                }

                // Reached only when the update carries an id but no listed room has it, so an
                // unknown room triggers a full reload when online.
                if (AppUtils.isNetworkAvailable(activity)) {
                    loadChats();
                }
            }
        }

        chatRoomAdapter.notifyDataSetChanged();
    }

    /**
     * Sets the online flag on the last message of the room named by the payload's chat room id,
     * storing it as the string "true" or "false". Updates about the current user are ignored. A
     * matching room without a last message is skipped while the scan continues. The adapter is
     * refreshed even when nothing changed.
     */
    public void updateUserOnlineStatus(UsersResponse response, boolean isOnline) {
        if (response.getData() != null) {

            String responseData = String.valueOf(response.getData());
            ChatMember chatMember = (ChatMember) new com.google.gson.Gson().fromJson(responseData, ChatMember.class);

            if (chatMember.getChatRoomId() != null) {
                for (int i = 0; i < chatRooms.size(); i++) {

                    if (chatMember.getChatRoomId().equalsIgnoreCase(((RoomModel) chatRooms.get(i)).getId())) {

                        if (!chatMember.getUserId().equalsIgnoreCase(preferences.getString("userId"))) {
                            RoomModel roomModel = (RoomModel) chatRooms.get(i);
                            if (roomModel.getLastMessage() != null) {
                                roomModel.getLastMessage().setIsOnline(String.valueOf(isOnline));
                                chatRooms.set(i, roomModel);
                                break;
                            }
                        }
                    }
                }
            }
        }
        chatRoomAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches the shared socket from WebSocketManager only when an activity is set, the network is
     * up and no socket is held yet. Any exception leaves webSocket unchanged.
     */
    public void connectWebSocket() {
        try {
            if (activity != null && AppUtils.isNetworkAvailable(activity) && webSocket == null) {
                webSocket = WebSocketManager.getInstance().getSocket(activity);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Dispatches by view id. The back image switches the host activity's ViewPager2, if it has
     * one, to page index 1. The requests layout and the start and message buttons open their
     * screens with From set to "Chat", each only when online.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == headerBinding.imageBack.getId()) {

            if (getActivity() != null) {
                ViewPager2 pager = requireActivity().findViewById(R.id.viewPager_swipe);
                if (pager != null) {
                    pager.setCurrentItem(1);
                }
            }
        } else if (view.getId() == binding.chatLayout.getId()) {

            if (AppUtils.isNetworkAvailable(activity)) {
                Intent intent = new Intent(activity, ChatRequestsActivity.class);
                intent.putExtra("From", "Chat");
                startActivity(intent);
            } else {
                AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
            }
        } else if (view.getId() == binding.startButton.getId() || view.getId() == binding.messageButton.getId()) {

            if (AppUtils.isNetworkAvailable(activity)) {
                Intent intent = new Intent(activity, SelectUsersActivity.class);
                intent.putExtra("From", "Chat");
                startActivity(intent);
            } else {
                AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
            }
        }
    }

    /**
     * Captures the host activity and builds the preferences store and API service before any view
     * exists. onCreateView and every request depend on these.
     */
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            activity = getActivity();
        }

        preferences = new PrefsStore(activity, 0);
        chatViewModel = ApiClient.getRetrofit(activity).create(ApiService.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        // Inflates with an inflater taken from the host activity rather than the one passed in.
        binding = (ChatBindingBase) BindingInflater.inflate(R.layout.fragment_chat, LayoutInflater.from(activity), container);
        headerBinding = binding.toolbar;

        headerBinding.textTitle.setText(getText(R.string.inbox));

        // A new list is created each time the view is created, and the adapter below is built on
        // it. Handlers edit this list and then call notifyDataSetChanged.
        chatRooms = new ArrayList();

        binding.chatRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.chatRecyclerView.setHasFixedSize(true);
        binding.chatRecyclerView.setNestedScrollingEnabled(false);
        chatRoomAdapter = new MultiTypeAdapter(activity, chatRooms, this, 3);
        binding.chatRecyclerView.setAdapter(chatRoomAdapter);
        binding.chatRecyclerView.addOnScrollListener(new PagingScrollListener(this, 19));
        headerBinding.imageBack.setOnClickListener(ChatFragment.this);
        binding.chatLayout.setOnClickListener(this);
        binding.startButton.setOnClickListener(this);
        // The fragment itself serves as the refresh listener.
        binding.chatRefreshLayout.setOnRefreshListener(this);
        binding.messageButton.setOnClickListener(this);

        return binding.root;
    }

    /**
     * Unregisters the receiver if onPause has not already done so. The flag check avoids a second
     * unregister, which Android rejects with an exception.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isResumed = false;
        if (isSocketRegistered && socketReceiver != null) {
            requireActivity().unregisterReceiver(socketReceiver);
            socketReceiver = null;
            isSocketRegistered = false;
        }
    }

    /**
     * Unregisters the socket receiver so no socket broadcasts are handled while paused. onResume
     * may register a new one.
     */
    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
        if (isSocketRegistered && socketReceiver != null) {
            requireActivity().unregisterReceiver(socketReceiver);
            socketReceiver = null;
            isSocketRegistered = false;
        }
    }

    /**
     * Reloads rooms on every resume. The receiver is registered only when chatRooms already holds
     * rooms from an earlier reply, because loadChats returns before its own reply arrives. The
     * badge request's reply goes to a DispatchingCallback with code 1.
     */
    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        if (AppUtils.isNetworkAvailable(activity)) {
            loadChats();

            if (!chatRooms.isEmpty()) {
                registerSocketReceiver();
            }

            chatViewModel.getNotificationBadges(preferences.getString("authToken")).enqueue(new DispatchingCallback(ChatFragment.this, 1));
        } else {
            AppUtils.showSnackbar(activity, activity.getString(R.string.no_internet_connection));
        }
    }
}
