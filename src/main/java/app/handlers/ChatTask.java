/*
 * Runnable that performs one of several chat-screen actions on a SingleChatActivity, chosen by the
 * taskId fixed at construction.
 */
package app.handlers;

import com.elnevio.android.ui.activities.chat.SingleChatActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatTask implements Runnable {

    public final SingleChatActivity chatActivity;
    public final int taskId;

    public ChatTask(SingleChatActivity activity, int taskId) {
        this.taskId = taskId;
        this.chatActivity = activity;
    }

    @Override
    public final void run() {
        switch (taskId) {
            // Marks the user as no longer typing and sends the false typing state.
            case 0:
                chatActivity.isTyping = false;
                chatActivity.sendTypingState(false);
                break;
            // Scrolls to the last message; any unknown taskId does the same.
            case 1:
                chatActivity.binding.messagesView.smoothScrollToPosition(chatActivity.messages.size() - 1);
                break;
            case 2:
                //ensure socket creation
                if (chatActivity.socket == null) {
                    chatActivity.connectSocket();
                }
                // Schedules typingStopTask on typingStopHandler 15000 ms (15 s) later each time
                // this case runs.
                chatActivity.typingStopHandler.postDelayed(chatActivity.typingStopTask, 15000);
                //send a ping message to the socket to keep it alive
                try {
                    JSONObject json = new JSONObject();
                    json.put("type", "ping");
                    // Sends the JSON text {"type":"ping"}; a JSONException while building it is
                    // ignored and nothing is sent.
                    chatActivity.socket.send(String.valueOf(json));
                } catch (JSONException ignore) {
                }
                break;
            default:
                chatActivity.binding.messagesView.smoothScrollToPosition(chatActivity.messages.size() - 1);
                break;
        }
    }
}
