/*
 * Shows an e-ticket screen that pages through Ticket objects in a ViewPager2, building them from a
 * Post2 or an Event passed in the launching Intent. onCreate reads the "From", "Post" and "Event"
 * extras, binds the adapter to the tickets list, then picks one path from "From": event details
 * fetched over the network, one page per ticket of a capacity-based post, one page for a plain
 * post, or populateTickets for an event. Each building path clears tickets, refills it, calls
 * notifyDataSetChanged and then shows either the pager or contentLayout, whichever matches the
 * result.
 */
package com.elnevio.android.ui.activities.post;

import binding.BindingInflater;
import dates.TextBuilder;

import android.os.Bundle;
import android.view.View;


import com.elnevio.android.R;
import com.elnevio.android.data.models.Event;
import com.elnevio.android.data.models.OrderProduct;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.Ticket;
import com.elnevio.android.data.models.TicketItem;

import java.util.ArrayList;

import app.support.util.DateUtils;

import app.databinding.BasePager2Binding;

import app.callbacks3.ResponseDispatcher;

import app.base2.BaseActivity;

import app.adapters.MultiTypeAdapter2;

import app.update.AppUtils;

public class ViewTicketActivity extends BaseActivity implements View.OnClickListener {

  public BasePager2Binding binding;
  /**
   * Starts as "" but is replaced by getStringExtra when the extra exists, and that call can return
   * null, so the checks below still test it for null.
   */
  public String from = "";
  public Event event;
  public Post2 post;
  /**
   * The list handed to the adapter; every path clears and refills this same instance before
   * calling notifyDataSetChanged.
   */
  public ArrayList<Ticket> tickets;
  public MultiTypeAdapter2 adapter;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The binding must exist before toolbar and the pager are used below.
    binding = BindingInflater.setContentView(this, R.layout.activity_view_ticket);
    toolbar = binding.toolbar;
    activity = this;

    toolbar.textTitle.setText(getString(R.string.e_ticket));
    // Each extra is read only when present, so a missing one leaves the field at its default (""
    // or null).
    if (getIntent() != null && getIntent().hasExtra("From"))
      from = getIntent().getStringExtra("From");

    if (getIntent() != null && getIntent().hasExtra("Post"))
      post = getIntent().getParcelableExtra("Post");

    if (getIntent() != null && getIntent().hasExtra("Event"))
      event = getIntent().getParcelableExtra("Event");

    tickets = new ArrayList<>();
    adapter = new MultiTypeAdapter2(activity, tickets, 8);
    binding.viewPager2.setAdapter(adapter);

    toolbar.imageBack.setOnClickListener(this);

    // Matches the post_details string ignoring case; if post is null here nothing is built and the
    // visibility of pager and contentLayout is left as the layout set it.
    if (from != null && !from.isEmpty() && from.equalsIgnoreCase(getString(R.string.post_details))) {
      if (post != null) {
        boolean isGroupEvent = false;

        // Counts as capacity-based when the value is "true" or "1" in any case, so "TRUE"
        // qualifies while "0", "false" or null do not.
        if (post.getIsCapacityBased() != null && post.getIsCapacityBased().equalsIgnoreCase("true") ||
            (post.getIsCapacityBased() != null && post.getIsCapacityBased().equalsIgnoreCase("1")))
        {
          isGroupEvent = true;
        }

        // An event-type post with a non-empty event id is checked first, so even a capacity-based
        // post with tickets takes this network path; tickets stays empty here and this method sets
        // no visibility.
        if (post.getPostType() != null && !post.getPostType().isEmpty() && post.getPostType().equalsIgnoreCase(getString(R.string.post_type_e)) &&
            post.getEventId() != null && !post.getEventId().isEmpty())
        {
          //GET Single Event API call
          if (AppUtils.isNetworkAvailable(activity)) {
            // The progress indicator is shown before the request, which sends the stored auth
            // token and the post's event id.
            appHelper.show();
            apiService.getEventDetails(primaryPrefs.getString("authToken"), post.getEventId()).enqueue(new ResponseDispatcher(this, 19));
          } else {
            // Offline, only a snackbar is shown and no request is made.
            AppUtils.showSnackbar(activity, getString(R.string.no_internet_connection));
          }

        } else if (isGroupEvent && post.getTickets() != null && !post.getTickets().isEmpty()) {
          tickets.clear();

          if (post != null && post.getTickets() != null && !post.getTickets().isEmpty()) {
            // One page per non-null entry in the post's ticket list; null entries are skipped, so
            // the page count can be lower than the list size.
            for (int i = 0; i < post.getTickets().size(); i++) {
              if (post.getTickets().get(i) != null) {
                Ticket ticket = new Ticket();

                // Code and QR value are copied only when non-empty; otherwise the Ticket keeps
                // whatever its constructor set.
                if (post.getTickets().get(i).getTicketCode() != null && !post.getTickets().get(i).getTicketCode().isEmpty())
                  ticket.setTicketCode(post.getTickets().get(i).getTicketCode());

                if (post.getTickets().get(i).getQrCode() != null && !post.getTickets().get(i).getQrCode().isEmpty())
                  ticket.setQrCode(post.getTickets().get(i).getQrCode());

                if (post.getVenue() != null && post.getVenue().getName() != null && !post.getVenue().getName().isEmpty())
                  ticket.setVenueName(post.getVenue().getName());

                // The date is reformatted from the yyyy-MM-dd pattern to weekday, two-digit day,
                // short month and year, while times go from 24-hour HH:mm:ss to 12-hour with
                // AM/PM, for example 18:30:00 to 06:30 PM.
                if (post.getStartDate() != null && !post.getStartDate().isEmpty())
                  ticket.setEventDate(DateUtils.formatDate(post.getStartDate(), "yyyy-MM-dd", "EEE, dd MMM yyyy"));

                if (post.getStartTime() != null && !post.getStartTime().isEmpty())
                  ticket.setEventTime(DateUtils.formatDate(post.getStartTime(), "HH:mm:ss", "hh:mm a"));

                if (post.getPaymentType() != null && !post.getPaymentType().isEmpty())
                {
                  // A value equal to the payment_type_g string, ignoring case, is labelled shared;
                  // any other non-empty value is labelled single, and a null or empty one leaves
                  // it unset.
                  if(post.getPaymentType().equalsIgnoreCase(getString(R.string.payment_type_g)))
                    ticket.setPaymentType(getString(R.string.shared));
                  else
                    ticket.setPaymentType(getString(R.string.single));
                }

                if (post.getCategory() != null && post.getCategory().getName() != null && !post.getCategory().getName().isEmpty())
                  ticket.setCategoryName(post.getCategory().getName());

                if (post.getFacility() != null && post.getFacility().getName() != null && !post.getFacility().getName().isEmpty())
                  ticket.setFacilityName(post.getFacility().getName());

                ArrayList<OrderProduct> orders = new ArrayList<>();

                // Each group page lists one product: this ticket's name, with the participant
                // count added in parentheses when present, for example "Adult" and "3" become
                // "Adult (3)".
                if (post.getTickets().get(i).getTicketName() != null && !post.getTickets().get(i).getTicketName().isEmpty())
                {
                  OrderProduct order = new OrderProduct();

                  String productName = post.getTickets().get(i).getTicketName();

                  if (post.getTickets().get(i).getParticipantCount() != null && !post.getTickets().get(i).getParticipantCount().isEmpty())
                    productName = TextBuilder.begin(productName, " (").append(post.getTickets().get(i).getParticipantCount()).append(")").toString();

                  order.setProductName(productName);

                  orders.add(order);
                }

                // Products are set only when a name was found, so a nameless ticket keeps the
                // Ticket's default product list.
                if (!orders.isEmpty())
                  ticket.setProducts(orders);

                tickets.add(ticket);
              }
            }
          }

          adapter.notifyDataSetChanged();

          // With no pages built, the pager is hidden and contentLayout is shown in its place.
          if (!tickets.isEmpty()) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.viewPager2.setVisibility(View.VISIBLE);
          } else {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.viewPager2.setVisibility(View.GONE);
          }

        } else {
          tickets.clear();

          // The plain-post path yields at most one page and only when the post's ticket string is
          // non-empty; otherwise the list stays empty and the empty state is shown.
          if (post != null && post.getTicket() != null && !post.getTicket().isEmpty()) {
            Ticket ticket = new Ticket();

            // The first order's sequence number is preferred as both ticket code and QR value; the
            // post's own ticket string is used only when that number is missing or empty.
            if (post.getOrder() != null && !post.getOrder().isEmpty() && post.getOrder().get(0) != null &&
                post.getOrder().get(0).getOrderSeqNo() != null && !post.getOrder().get(0).getOrderSeqNo().isEmpty())
            {
              ticket.setTicketCode(post.getOrder().get(0).getOrderSeqNo());
              ticket.setQrCode(post.getOrder().get(0).getOrderSeqNo());
            } else if (post.getTicket() != null && !post.getTicket().isEmpty()) {
              ticket.setTicketCode(post.getTicket());
              ticket.setQrCode(post.getTicket());
            }

            if (post.getVenue() != null && post.getVenue().getName() != null && !post.getVenue().getName().isEmpty())
              ticket.setVenueName(post.getVenue().getName());

            if (post.getStartDate() != null && !post.getStartDate().isEmpty())
              ticket.setEventDate(DateUtils.formatDate(post.getStartDate(), "yyyy-MM-dd", "EEE, dd MMM yyyy"));

            if (post.getStartTime() != null && !post.getStartTime().isEmpty())
              ticket.setEventTime(DateUtils.formatDate(post.getStartTime(), "HH:mm:ss", "hh:mm a"));

            if (post.getPaymentType() != null && !post.getPaymentType().isEmpty())
            {
              if(post.getPaymentType().equalsIgnoreCase(getString(R.string.payment_type_g)))
                ticket.setPaymentType(getString(R.string.shared));
              else
                ticket.setPaymentType(getString(R.string.single));
            }

            if (post.getCategory() != null && post.getCategory().getName() != null && !post.getCategory().getName().isEmpty())
              ticket.setCategoryName(post.getCategory().getName());

            if (post.getFacility() != null && post.getFacility().getName() != null && !post.getFacility().getName().isEmpty())
              ticket.setFacilityName(post.getFacility().getName());

            ArrayList<OrderProduct> orders = new ArrayList<>();

            // Unlike the group path, products from every non-null order are merged onto this
            // single page.
            if (post.getOrder() != null) {
              for (int i = 0; i < post.getOrder().size(); i++) {
                if (post.getOrder().get(i) != null && post.getOrder().get(i).getProducts() != null)
                  orders.addAll(post.getOrder().get(i).getProducts());
              }
            }

            if (!orders.isEmpty())
              ticket.setProducts(orders);

            tickets.add(ticket);
          }

          adapter.notifyDataSetChanged();

          if (!tickets.isEmpty()) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.viewPager2.setVisibility(View.VISIBLE);
          } else {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.viewPager2.setVisibility(View.GONE);
          }
        }
      }
    } else if (from != null && !from.isEmpty() && (from.equalsIgnoreCase(getString(R.string.event_details)) ||
        from.equalsIgnoreCase(getString(R.string.events))) && event != null)
    {
      populateTickets();
    }
  }

  /**
   * Builds one page per non-null TicketItem with a non-empty code, across all orders and their
   * products. Each page lists only the name of the product it belongs to. Clearing first keeps
   * repeated calls from adding duplicate pages.
   */
  public final void populateTickets()
  {
    tickets.clear();

    // Walks orders, then their products, then each product's event tickets; a null or empty level
    // at any depth adds nothing.
    if (event != null && event.getOrder() != null && !event.getOrder().isEmpty()) {
      for (int i = 0; i < event.getOrder().size(); i++) {
        if (event.getOrder().get(i) != null && event.getOrder().get(i).getProducts() != null && !event.getOrder().get(i).getProducts().isEmpty()) {

          ArrayList<OrderProduct> orderProducts = event.getOrder().get(i).getProducts();

          if (orderProducts != null && !orderProducts.isEmpty()) {
            for (int j = 0; j < orderProducts.size(); j++) {

              ArrayList<TicketItem> tickets2 = orderProducts.get(j).getEventTickets();

              if (tickets2 != null && !tickets2.isEmpty()) {
                for (int k = 0; k < tickets2.size(); k++) {
                  // Items without a ticket code are skipped, but the QR value is copied as-is,
                  // even when null or empty.
                  if (tickets2.get(k) != null && tickets2.get(k).getTicketCode() != null && !tickets2.get(k).getTicketCode().isEmpty()) {
                    Ticket ticket = new Ticket();

                    ticket.setTicketCode(tickets2.get(k).getTicketCode());
                    ticket.setQrCode(tickets2.get(k).getQrCode());

                    if (event != null && event.getVenue() != null && event.getVenue().getName() != null && !event.getVenue().getName().isEmpty())
                      ticket.setVenueName(event.getVenue().getName());

                    // Only the first schedule supplies date and time; if the schedule list is
                    // non-empty but its first entry is null, neither is set and the event-level
                    // fallback below is not used.
                    if (event != null && event.getEventSchedules() != null && !event.getEventSchedules().isEmpty()) {
                      if (event.getEventSchedules().get(0) != null) {
                        if (event.getEventSchedules().get(0).getStartDate() != null && !event.getEventSchedules().get(0).getStartDate().isEmpty()) {
                          ticket.setEventDate(DateUtils.formatDate(event.getEventSchedules().get(0).getStartDate(), "yyyy-MM-dd", "EEE, dd MMM yyyy"));
                        }
                        if (event.getEventSchedules().get(0).getStartTime() != null && !event.getEventSchedules().get(0).getStartTime().isEmpty()) {
                          ticket.setEventTime(DateUtils.formatDate(event.getEventSchedules().get(0).getStartTime(), "HH:mm:ss", "hh:mm a"));
                        }
                      }
                    } else {
                      // The event's own start date and time are used only when there are no
                      // schedules at all.
                      if (event != null && event.getStartDate() != null && !event.getStartDate().isEmpty())
                        ticket.setEventDate(DateUtils.formatDate(event.getStartDate(), "yyyy-MM-dd", "EEE, dd MMM yyyy"));

                      if (event != null && event.getStartTime() != null && !event.getStartTime().isEmpty())
                        ticket.setEventTime(DateUtils.formatDate(event.getStartTime(), "HH:mm:ss", "hh:mm a"));
                    }

                    // Event tickets are always labelled single, with no payment-type check as on
                    // the post paths.
                    ticket.setPaymentType(getString(R.string.single));

                    // The category label comes from the event's service name, not from a category.
                    if (event != null && event.getService() != null && event.getService().getName() != null && !event.getService().getName().isEmpty())
                      ticket.setCategoryName(event.getService().getName());

                    // The facility name wins; the event address is used only when that name is
                    // missing or empty.
                    if (event != null && event.getFacility() != null && event.getFacility().getName() != null && !event.getFacility().getName().isEmpty())
                      ticket.setFacilityName(event.getFacility().getName());
                    else
                    if (event != null && event.getAddress() != null && !event.getAddress().isEmpty())
                      ticket.setFacilityName(event.getAddress());

                    ArrayList<OrderProduct> orders = new ArrayList<>();

                    // Each page lists just the product its ticket item came from, so three items
                    // under one product give three pages with the same product name.
                    if (orderProducts.get(j).getProductName() != null && !orderProducts.get(j).getProductName().isEmpty()) {
                      OrderProduct order = new OrderProduct();
                      order.setProductName(orderProducts.get(j).getProductName());
                      orders.add(order);
                    }

                    if (!orders.isEmpty())
                      ticket.setProducts(orders);

                    tickets.add(ticket);
                  }
                }
              }
            }
          }
        }
      }
    }

    adapter.notifyDataSetChanged();

    if (!tickets.isEmpty()) {
      binding.contentLayout.setVisibility(View.GONE);
      binding.viewPager2.setVisibility(View.VISIBLE);
    } else {
      binding.contentLayout.setVisibility(View.VISIBLE);
      binding.viewPager2.setVisibility(View.GONE);
    }
  }

  @Override
  public void onClick(View v) {
    // Going through the back dispatcher lets any registered back callbacks run before the activity
    // finishes.
    if (v.getId() == toolbar.imageBack.getId()) {
      getOnBackPressedDispatcher().onBackPressed();
    }
  }
}
