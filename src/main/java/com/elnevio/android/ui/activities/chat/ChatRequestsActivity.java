/*
 * Shows the user's chat message requests in a single-column list and opens a chat room when a row
 * is picked. Each resume or state change re-fetches the rooms through apiService, and the response
 * is handed to a Dispatcher. When the list already holds rooms, a broadcast receiver is registered
 * and a shared web socket is obtained. updateRequest and updateBlockedStatus change the shared
 * requests list in place and then refresh the adapter, which holds the same list instance. The
 * receiver is registered at most once and is unregistered in onDestroy.
 */
package com.elnevio.android.ui.activities.chat;

import binding.BindingInflater;
import app.callbacks.AppEventReceiver;


import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.PagingScrollListener;

import com.elnevio.android.R;
import com.elnevio.android.data.models.ChatMember;
import com.elnevio.android.data.models.RoomModel;
import com.elnevio.android.data.models.UsersResponse;

import java.util.ArrayList;

import app.net.StateChangeListener;

import app.databinding.ToolbarBinding2;
import app.databinding.ToolbarListBinding;

import app.adapter2.MultiTypeAdapter;

import app.base2.BaseActivity;

import app.update.AppUtils;

import app.support.util.AppCompatUtils;

import app.ui.UiPositionUtils;

import app.network.WebSocketManager;

import app.telemetry.Dispatcher;

import app.adapters.ItemSelectionListener;

import okhttp3.WebSocket;

/**
 * Acts as the toolbar click handler, the row selection handler and the state change listener, and
 * the swipe refresh layout is also given this instance as its refresh listener.
 */
public class ChatRequestsActivity extends BaseActivity implements View.OnClickListener,
        ItemSelectionListener, StateChangeListener {

    public static final int PLACEHOLDER_UNUSED = 0;
    public ToolbarListBinding binding;
    public ToolbarBinding2 toolbarBinding;
    public ArrayList<RoomModel> requests;
    public MultiTypeAdapter adapter;
    /**
     * page and pageNumber both start at 1 and are reset to 1 together in onStateChanged, but the
     * request built in loadRequests does not pass either of them.
     */
    public int page = 1;
    public int pageNumber = 1;
    /**
     * loadRequests sets this to true, and nothing in this class sets it back to false.
     */
    public boolean loading = false;
    public AppEventReceiver receiver;
    public WebSocket webSocket;
    /**
     * Tracks whether receiver is registered, so that registration happens only once and onDestroy
     * never unregisters a receiver that was never registered.
     */
    public boolean receiverRegistered = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ToolbarListBinding) BindingInflater.inflate(this, R.layout.activity_chat_requests);
        toolbarBinding = binding.toolbar;
        activity = this;

        //SET TOOLBAR
        toolbarBinding.textTitle.setText(getText(R.string.message_requests));

        requests = new ArrayList<>();
        UiPositionUtils.setLayoutManagerColumns(binding.recyclerView, 1);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // The adapter gets the same requests list object, so changes made to requests in place
        // only appear on screen after a notifyDataSetChanged call.
        adapter = new MultiTypeAdapter(activity, requests, this, 3);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new PagingScrollListener(this, 1));

        // LISTENER
        toolbarBinding.imageBack.setOnClickListener(this);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (AppUtils.isNetworkAvailable(activity)) {
            loadRequests();

            // loadRequests only enqueues the call, so this check sees the rows left from an
            // earlier load, not the rows being fetched now; on the first resume the list is still
            // empty and no receiver is registered.
            if (!requests.isEmpty()) {
                registerWebSocketReceiver();
            }
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Both flags are cleared after unregistering, so a later call finds nothing to unregister.
        if (receiverRegistered && receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
            receiverRegistered = false;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == toolbarBinding.imageBack.getId()) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public final void onStateChanged() {
        if (AppUtils.isNetworkAvailable(activity)) {
            // Resets both counters to the first page before the full reload.
            page = 1;
            pageNumber = 1;
            loadRequests();
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }

        // The refresh indicator is stopped whether or not the device is online.
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public final void onItemSelected(RoomModel roomModel) {
        if (AppUtils.isNetworkAvailable(activity)) {
            Intent intent = new Intent(activity, SingleChatActivity.class);
            intent.putExtra("ChatRoom", roomModel);

            // IsBlocked is only added when the user's flag is the string "true" in any letter
            // case; in every other case, null included, the extra is absent.
            if (roomModel.getUser() != null && roomModel.getUser().getIsBlocked() != null &&
                    roomModel.getUser().getIsBlocked().equalsIgnoreCase("true")) {
                intent.putExtra("IsBlocked", true);
            }

            startActivity(intent);
        } else {
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
        }
    }

    public final void loadRequests() {
        loading = true;

        // Fetches the rooms with the stored auth token, and the response is handled by the
        // Dispatcher built with this activity and the code 25.
        apiService.getSecondaryChatRooms(primaryPrefs.getString("authToken")).enqueue(new Dispatcher(this, 25));
    }

    public final void registerWebSocketReceiver() {
        try {
            // If a receiver is already registered, only the socket is ensured, so repeated resumes
            // never register a second receiver.
            if (receiverRegistered && receiver != null) {
                connectWebSocket();
                return;
            }

            receiver = new AppEventReceiver(this, 3);
            IntentFilter intentFilter = new IntentFilter("com.elnevio.android.WebSocket");
            // From API 33 the receiver is registered as not exported; on older versions the flag
            // is 0.
            int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Context.RECEIVER_NOT_EXPORTED : 0;

            // From API 26 registration goes through the helper together with the flag; below that
            // the plain two-argument registerReceiver is used. Any exception in this method is
            // swallowed, and the flag then stays as it was.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AppCompatUtils.registerChatRequestsReceiver(this, receiver, intentFilter, flag);
                receiverRegistered = true;
            } else {
                registerReceiver(receiver, intentFilter);
                receiverRegistered = true;
            }

            connectWebSocket();
        } catch (Exception ignored) {}
    }

    public final void connectWebSocket() {
        try {
            if (activity != null) {
                if (AppUtils.isNetworkAvailable(activity)) {
                    if (webSocket == null) {
                        // The socket is fetched from the singleton manager only once, while
                        // online; after that the stored reference is reused.
                        webSocket = WebSocketManager.getInstance().getSocket(activity);
                    }
                }
            }
        } catch (Exception ignored) {}
    }

    public final void updateRequest(UsersResponse usersResponse) {
        if (usersResponse.getData() != null) {
            // The payload is turned into a string and parsed as a RoomModel, so the data must
            // serialize to JSON that matches RoomModel.
            RoomModel roomModel = (RoomModel) new com.google.gson.Gson().fromJson(String.valueOf(usersResponse.getData()), RoomModel.class);

            if (roomModel.getId() != null) {
                if (!requests.isEmpty()) {
                    for (int i = 0; i < requests.size(); i++) {
                        RoomModel item = requests.get(i);

                        if (roomModel.getId().equalsIgnoreCase(requests.get(i).getId())) {
                            // The last message and unread count are copied into the stored row
                            // only when the message is marked as not the user's own and its sender
                            // differs from the stored userId; otherwise the row keeps its old
                            // values but still moves up.
                            if (roomModel.getLastMessage() != null && roomModel.getLastMessage().getIsMyMessage() != null &&
                                    roomModel.getLastMessage().getIsMyMessage().equalsIgnoreCase("false") && roomModel.getLastMessage().getUserId() != null &&
                                    !roomModel.getLastMessage().getUserId().equalsIgnoreCase(primaryPrefs.getString("userId"))) {
                                roomModel.getLastMessage().markAsNewMessage();

                                item.setLastMessage(roomModel.getLastMessage());
                                item.setUnreadCount(roomModel.getUnreadCount());
                            }

                            requests.set(i, item);

                            // move the updated room to the top of the list
                            if (i < requests.size()) {
                                // Moves the matched row to index 0; for example, an update for C
                                // in [A, B, C] gives [C, A, B].
                                RoomModel update = requests.get(i);
                                requests.remove(i);
                                requests.add(0, update);
                            }

                            if (requests.isEmpty()) {
                                break;
                            }

                            // A match refreshes the list and returns, which skips both the reload
                            // and the final notify.
                            adapter.notifyDataSetChanged();

                            return;
                        }
                    }
                }

                // room not in the list yet: reload the requests
                if (AppUtils.isNetworkAvailable(activity)) {
                    // Reached when the list is empty or no id matches, so an unknown room brings a
                    // full reload while online.
                    loadRequests();
                }
            }
        }

        // Also runs when the payload has no data or no id, so the adapter is redrawn even when
        // nothing changed.
        adapter.notifyDataSetChanged();
    }

    public final void updateBlockedStatus(UsersResponse usersResponse, boolean status) {
        if (usersResponse.getData() != null) {
            ChatMember member = (ChatMember) new com.google.gson.Gson().fromJson(String.valueOf(usersResponse.getData()), ChatMember.class);

            if (member.getChatRoomId() != null) {
                for (int i = 0; i < requests.size(); i++) {
                    // Matches the room id ignoring case and skips rows where the member is the
                    // current user.
                    if (member.getChatRoomId().equalsIgnoreCase(requests.get(i).getId()) &&
                            !member.getUserId().equalsIgnoreCase(primaryPrefs.getString("userId"))) {
                        RoomModel item = requests.get(i);
                        if (item.getLastMessage() != null) {
                            // Stores the status as the string "true" or "false" in the last
                            // message's online field; a row without a last message is left alone
                            // and the search goes on.
                            item.getLastMessage().setIsOnline(String.valueOf(status));
                            requests.set(i, item);

                            break;
                        }
                    }
                }
            }
        }

        // Runs on every call, including when no row matched.
        adapter.notifyDataSetChanged();
    }
}
