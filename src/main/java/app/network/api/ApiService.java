/*
 * Declares the Retrofit contract the app uses to reach its backend. Each abstract method maps one
 * HTTP verb and relative path, resolved against the base URL of the Retrofit instance, to a Call
 * whose response body is parsed into a WebResponse wrapping the declared model type. Nothing is
 * sent until a caller runs the returned Call with execute or enqueue, and a Call can run only
 * once; a retry needs clone. Authenticated methods take the token first and send that string
 * unchanged as the Authorization header, so it must already hold any scheme prefix. Several paths
 * are declared more than once with different body or result types. The default methods at the end
 * build no request; they forward to annotated methods under other names.
 */
package app.network.api;

import com.elnevio.android.data.models.AddOnStatus;
import com.elnevio.android.data.models.BadgeList;
import com.elnevio.android.data.models.BookingHistory;
import com.elnevio.android.data.models.BenefitsVerifyRequest;
import com.elnevio.android.data.models.BookingSlot;
import com.elnevio.android.data.models.CardPayment;
import com.elnevio.android.data.models.ChatMessage;
import com.elnevio.android.data.models.CheckoutRequest;
import com.elnevio.android.data.models.CheckoutRequest2;
import com.elnevio.android.data.models.CheckoutRequest3;
import com.elnevio.android.data.models.ClassDay;
import com.elnevio.android.data.models.Comment;
import com.elnevio.android.data.models.Country;
import com.elnevio.android.data.models.Event;
import com.elnevio.android.data.models.Event2;
import com.elnevio.android.data.models.Event3;
import com.elnevio.android.data.models.Facility;
import com.elnevio.android.data.models.Gallery;
import com.elnevio.android.data.models.GalleryImage;
import com.elnevio.android.data.models.GameFacilityConfig;
import com.elnevio.android.data.models.Group;
import com.elnevio.android.data.models.Likes;
import com.elnevio.android.data.models.OrderItem;
import com.elnevio.android.data.models.OrderSlots;
import com.elnevio.android.data.models.Notification3;
import com.elnevio.android.data.models.PaymentTransaction;
import com.elnevio.android.data.models.PagedResponse;
import com.elnevio.android.data.models.Post;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.models.PostComment;
import com.elnevio.android.data.models.CreatePostRequest;
import com.elnevio.android.data.models.PriceBreakdown;
import com.elnevio.android.data.models.PriceBreakdown2;
import com.elnevio.android.data.models.Product3;
import com.elnevio.android.data.models.PurchaseRequest;
import com.elnevio.android.data.models.ReservationRequest;
import com.elnevio.android.data.models.RoomModel;
import com.elnevio.android.data.models.SearchResults;
import com.elnevio.android.data.models.ServiceAvailability;
import com.elnevio.android.data.models.TicketGroup;
import com.elnevio.android.data.models.TicketProduct;
import com.elnevio.android.data.models.TimeSlot2;
import com.elnevio.android.data.models.UserProfile;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.data.models.Venue2;
import com.elnevio.android.data.models.Workshop;
import com.elnevio.android.data.models.WorkshopProgram2;
import com.elnevio.android.data.models.WorkshopSchedule;
import com.elnevio.android.data.models.AcademyProgram;
import com.elnevio.android.data.networks.WebResponse;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

	/**
	 * Both ids go as query parameters. A null id is left out of the URL, not sent as an empty
	 * value.
	 */
	@GET("venues/grounds/facility-configurations")
	Call<WebResponse<GameFacilityConfig>> getFacilityConfigurations(
		@Header("Authorization") String token,
		@Query("service_id") String service_id,
		@Query("venue_id") String venue_id);

	/**
	 * Each map entry becomes a query parameter using the value's string form. A null key or value
	 * makes Retrofit throw IllegalArgumentException when the request is built, so an absent filter
	 * must be left out of the map rather than put as null. HashMap order is unspecified, so
	 * parameter order in the URL can vary.
	 */
	@GET("venues/grounds/rentals")
	Call<WebResponse<com.elnevio.android.data.models.Booking>> getGroundRentals(
		@Header("Authorization") String token,
		@QueryMap HashMap<String, Object> params);

    /**
     * Uses the same query-map rules as getGroundRentals, but the result is parsed as a list of
     * slots instead of a single object.
     */
    @GET("venues/available-slots")
    Call<WebResponse<ArrayList<BookingSlot>>> getAvailableSlots(
            @Header("Authorization") String token,
            @QueryMap HashMap<String, Object> params);

    /**
     * Reads the gallery through a form-encoded POST, with the venue id as the only field.
     */
    @POST("venues/venue-gallery")
    @FormUrlEncoded
    Call<WebResponse<ArrayList<GalleryImage>>> getVenueGallery(
            @Header("Authorization") String token,
            @Field("venue_id") String venueId);

    /**
     * This method, getVenueProfileDetails and getVenueProfile take only the venue id and parse
     * into the same Venue2 type; they differ only in path.
     */
    @GET("venues/venue-profile-facility")
    Call<WebResponse<Venue2>> getVenueFacilities(
            @Header("Authorization") String token,
            @Query("venue_id") String venueId);

    @GET("venues/venue-profile-details")
    Call<WebResponse<Venue2>> getVenueProfileDetails(
            @Header("Authorization") String token,
            @Query("venue_id") String venueId);

    @GET("venues/venue-profile")
    Call<WebResponse<Venue2>> getVenueProfile(
            @Header("Authorization") String token,
            @Query("venue_id") String venueId);

    /**
     * Form fields come from the map; a null key or value throws when the request is built, as with
     * query maps.
     */
    @POST("venues/products")
    @FormUrlEncoded
    Call<WebResponse<ArrayList<Facility>>> getVenueProducts(
            @Header("Authorization") String token,
            @FieldMap HashMap<String, Object> params);

    /**
     * The request object is serialized by the converter registered on the Retrofit instance and
     * sent as the whole body.
     */
    @POST("venues/benefits/verify")
    Call<WebResponse<PriceBreakdown>> verifyBenefits(
			@Header("Authorization") String token,
			@Body BenefitsVerifyRequest request);

    /**
     * Takes the same request type and returns the same Post2 result as createPost and shareEvent,
     * so a ground booking comes back in the shape of a post.
     */
    @POST("venues/grounds/book")
    Call<WebResponse<Post2>> bookGround(
			@Header("Authorization") String token,
			@Body CreatePostRequest request);

    @GET("venues/academy/slots")
    Call<WebResponse<WorkshopProgram2>> getAcademySlots(
            @Header("Authorization") String token,
            @QueryMap HashMap<String, Object> params);

    /**
     * Although the path is under public, the token header is still sent.
     */
    @POST("public/academy/schedules")
	@FormUrlEncoded
    Call<WebResponse<ArrayList<ClassDay>>> getPublicAcademySchedules(
            @Header("Authorization") String token,
            @Field("venue_id") String venueId);

	/**
	 * Posts to the schedules path and parses the reply into the same WorkshopProgram2 type that
	 * getAcademySlots returns.
	 */
	@POST("venues/academy/schedules")
	@FormUrlEncoded
	Call<WebResponse<WorkshopProgram2>> createAcademySchedule(
			@Header("Authorization") String token,
			@FieldMap HashMap<String, Object> params);

    /**
     * Sends an AcademyProgram as the body and receives a price breakdown, which differs from the
     * type verifyBenefits returns.
     */
    @POST("venues/academy/check-prorate")
    Call<WebResponse<PriceBreakdown2>> checkProrate(
			@Header("Authorization") String token,
			@Body AcademyProgram request);

    @GET("venues/grounds/products")
    Call<WebResponse<ArrayList<Product3>>> getGroundProducts(
            @Header("Authorization") String token,
            @QueryMap HashMap<String, Object> params);

    @GET("venues/norritor/products")
    Call<WebResponse<ArrayList<Event3>>> getNorritorProducts(
            @Header("Authorization") String token,
            @QueryMap HashMap<String, Object> params);

    /**
     * reserveProduct, bookAcademy and the event purchase calls all return a PaymentTransaction, so
     * callers can handle these payment steps with one result type.
     */
    @POST("venues/norritor/product-reservation")
    Call<WebResponse<PaymentTransaction>> reserveProduct(
			@Header("Authorization") String token,
			@Body ReservationRequest request);

    @POST("venues/academy/book")
    Call<WebResponse<PaymentTransaction>> bookAcademy(
			@Header("Authorization") String token,
			@Body CheckoutRequest request);

    /**
     * Takes an OrderSlots body and returns the resulting schedule entries as a list.
     */
    @POST("venues/academy/schedule-session")
    Call<WebResponse<ArrayList<WorkshopSchedule>>> scheduleSession(
			@Header("Authorization") String token,
			@Body OrderSlots request);

	@GET("venues/available-venues")
	Call<WebResponse<ArrayList<Venue2>>> getAvailableVenues(
		@Header("Authorization") String token,
		@QueryMap HashMap<String, Object> params);

	/**
	 * Uses the query-map rules of getGroundRentals; the result is a list of availability records.
	 */
	@GET("venues/norritor/product-availabilities")
	Call<WebResponse<ArrayList<ServiceAvailability>>> getProductAvailabilities(
		@Header("Authorization") String token,
		@QueryMap HashMap<String, Object> params);

	/**
	 * Reads a program through a form POST whose fields come entirely from the map.
	 */
	@POST("venues/academy/show-program")
	@FormUrlEncoded
	Call<WebResponse<Workshop>> getShowProgram(
		@Header("Authorization") String token,
		@FieldMap HashMap<String, Object> params);

	@GET("follows/following")
	Call<WebResponse<ArrayList<UserProfile>>> getFollowing(
		@Header("Authorization") String token,
		@QueryMap HashMap<String, Object> params);

	/**
	 * page is a primitive int, so it is always sent, even when it is 0. A null user_id or search
	 * is left out of the query.
	 */
	@GET("follows/friends")
	Call<WebResponse<ArrayList<UserProfile>>> getFriends(
		@Header("Authorization") String token,
		@Query("user_id") String id,
		@Query("page") int page,
		@Query("search") String search);

	@GET("follows/followers")
	Call<WebResponse<ArrayList<UserProfile>>> getFollowers(
		@Header("Authorization") String token,
		@QueryMap HashMap<String, Object> params);


	@GET("venues/followers/{venue_id}")
	Call<WebResponse<ArrayList<UserProfile>>> getVenueFollowers(
		@Header("Authorization") String token,
		@Path("venue_id") String venue_id,
		@QueryMap() HashMap<String, Object> params);

	@GET("venues/norritor/tickets")
	Call<WebResponse<ArrayList<TicketGroup>>> getNorritorTickets(
		 @Header("Authorization") String token,
		 @QueryMap HashMap<String, Object> query);

	/**
	 * Sends no body; the user id in the path is the only data, and acceptFollower below has the
	 * same shape.
	 */
	@POST("follows/{user_id}/reject")
	Call<WebResponse<Object>> rejectFollower(
		@Header("Authorization") String token,
		@Path("user_id") String user_id);

	@POST("follows/{user_id}/accept")
	Call<WebResponse<Object>> acceptFollower(
		@Header("Authorization") String token,
		@Path("user_id") String user_id);

	/**
	 * Query-map GET; the result is a list of class days, the same type getPublicAcademySchedules
	 * returns.
	 */
	@GET("venues/academy/my-schedules")
	Call<WebResponse<ArrayList<ClassDay>>> getMyClasses(
		@Header("Authorization") String token,
		@QueryMap HashMap<String, Object> query);

	/**
	 * Shares its path and parameters with getSessionSlots. Choosing between the two changes only
	 * how the response body is read, not what is sent.
	 */
	@GET("venues/academy/session-based-bookings")
	Call<WebResponse<ArrayList<BookingHistory>>> getSessionBasedBookings(
		@Header("Authorization") String token,
		@QueryMap HashMap<String, Object> params);

	/** The same path asked with a day and a program: that program's classes on that day. */
	@GET("venues/academy/session-based-bookings")
	Call<WebResponse<ArrayList<TimeSlot2>>> getSessionSlots(
		@Header("Authorization") String token,
		@QueryMap HashMap<String, Object> params);

    /**
     * Both paging values are ints and are always sent; for example, page 2 with per_page 20 asks
     * for the second page of twenty.
     */
    @GET("users/notifications")
    Call<WebResponse<ArrayList<Notification3>>> getNotifications(
            @Header("Authorization") String token,
            @Query("page") int page,
            @Query("per_page") int per_page);

	/**
	 * GET and POST share this path: this method reads the badge list and updateNotificationBadges
	 * writes it.
	 */
	@GET("users/notifications/badges")
	Call<WebResponse<BadgeList>> getNotificationBadges(
			@Header("Authorization") String token);

	/**
	 * Takes a String-valued map, unlike most form maps here, which take Object.
	 */
	@POST("users/notifications/badges")
	@FormUrlEncoded
	Call<WebResponse<Object>> updateNotificationBadges(
			@Header("Authorization") String token,
			@FieldMap HashMap<String, String> params);

	/**
	 * Posts to the same path that getNotifications reads, with one notification id as the only
	 * form field.
	 */
	@POST("users/notifications")
	@FormUrlEncoded
	Call<WebResponse<Object>> markNotificationRead(
            @Header("Authorization") String token,
            @Field("notification_id") String notification_id);

	/**
	 * Retrofit sends one mobile_numbers[] field for each list element, in list order, so two
	 * numbers become two fields with the same name. An empty list sends no field at all, and null
	 * elements are skipped.
	 */
	@POST("users/sync")
	@FormUrlEncoded
	Call<WebResponse<ArrayList<UserProfile2>>> syncContacts(
			@Header("Authorization") String token,
			@Field("mobile_numbers[]") ArrayList<String> mobile_numbers);

	@DELETE("users/ignore")
	Call<WebResponse<Object>> unignoreUser(
			@Header("Authorization") String token);

	/**
	 * Forms a pair with unignoreUser above: the same path, reached with POST here and DELETE
	 * there.
	 */
	@POST("users/ignore")
	@FormUrlEncoded
	Call<WebResponse<Object>> ignoreUser(
			@Header("Authorization") String token,
			@Field("user_id") String user_id);

	@POST("groups/members")
	@FormUrlEncoded
	Call<WebResponse<Object>> addGroupMembers(
			@Header("Authorization") String token,
			@FieldMap HashMap<String, String> params);

	/**
	 * Four methods cover two paths. buy-tickets and book each accept either a CheckoutRequest2 or
	 * a PurchaseRequest body, so the caller picks the method that matches the request object it
	 * holds.
	 */
	@POST("venues/events/buy-tickets")
    Call<WebResponse<PaymentTransaction>> buyEventTickets(
            @Header("Authorization") String token,
            @Body CheckoutRequest2 request);

	@POST("venues/events/book")
    Call<WebResponse<PaymentTransaction>> bookEvent(
            @Header("Authorization") String token,
            @Body CheckoutRequest2 request);

	@POST("venues/events/buy-tickets")
    Call<WebResponse<PaymentTransaction>> buyEventTicketsWithBooking(
			@Header("Authorization") String token,
			@Body PurchaseRequest request);

	@POST("venues/events/book")
    Call<WebResponse<PaymentTransaction>> bookEventWithBooking(
			@Header("Authorization") String token,
			@Body PurchaseRequest request);

	/**
	 * The event id fills the path segment; a null id throws when the request is built.
	 */
	@GET("venues/events/{event_id}")
    Call<WebResponse<Event>> getEventDetails(
            @Header("Authorization") String token,
			@Path("event_id") String event_id);

	/**
	 * GET with a query map; listEventTickets reaches the same path with POST and a PurchaseRequest
	 * body, and both parse into the same ticket list.
	 */
	@GET("venues/events/tickets")
    Call<WebResponse<ArrayList<TicketProduct>>>  getEventTickets(
            @Header("Authorization") String token,
            @QueryMap HashMap<String, Object> params);

	@POST("venues/events/tickets")
	Call<WebResponse<ArrayList<TicketProduct>>> listEventTickets(
		 @Header("Authorization") String token,
		@Body PurchaseRequest request);

	@GET("venues/events/attendees")
	Call<WebResponse<ArrayList<UserProfile>>> getEventAttendees(
		@Header("Authorization") String token,
		@QueryMap HashMap<String, Object> params);

	@POST("venues/events/share")
	Call<WebResponse<Post2>> shareEvent(
		@Header("Authorization") String token,
		@Body CreatePostRequest request);

	/**
	 * createPost and publishPost carry identical annotations, so they send the same request. A
	 * two-argument default createPost below overloads this name.
	 */
	@POST("posts")
	Call<WebResponse<Post2>> createPost(
		@Header("Authorization") String token,
		@Body CreatePostRequest request);

	@POST("posts/share")
	Call<WebResponse<Post2>> sharePost(
		@Header("Authorization") String token,
		@Body CreatePostRequest request);

	@POST("posts")
	Call<WebResponse<Post2>> publishPost(
		@Header("Authorization") String token,
		@Body CreatePostRequest request);

	@POST("posts/media")
	Call<WebResponse<Object>> uploadPostMedia(
		@Header("Authorization") String token,
		@Body RequestBody body);

	/**
	 * PUT with the post id in the path and the edited post as the body. The two-argument default
	 * updatePost below is told apart by its argument count.
	 */
	@PUT("posts/{post_id}")
	Call<WebResponse<Post2>> updatePost(
		@Header("Authorization") String token,
		@Path("post_id") String post_id,
		@Body CreatePostRequest request);

	/**
	 * Raw-body upload like uploadPostMedia; the caller is responsible for the multipart layout of
	 * the body.
	 */
	@POST("posts/multi-upload")
	Call<WebResponse<Object>> uploadMultiplePostMedia(
		@Header("Authorization") String token,
		@Body RequestBody body);

	@POST("posts/media/update")
	Call<WebResponse<Object>> updatePostMedia(
		@Header("Authorization") String token,
		@Body RequestBody body);

	/**
	 * Sends one id under the query name media_ids[0], so each call deletes a single media item.
	 */
	@DELETE("posts/media")
	Call<WebResponse<Object>> deleteMedia(
		@Header("Authorization") String token,
		@Query("media_ids[0]") String media_id);

	@GET("posts/{post_id}")
	Call<WebResponse<Post2>> getPost(
		@Header("Authorization") String token,
		@Path("post_id") String post_id);

	@DELETE("posts/{post_id}")
	Call<WebResponse<Object>> deletePost(
		@Header("Authorization") String token,
		@Path("post_id") String post_id);

	@GET("posts")
	Call<WebResponse<ArrayList<Post2>>> getPosts(
		 @Header("Authorization") String token,
		 @QueryMap HashMap<String, Object> query);

	@GET("posts/heatmap")
	Call<WebResponse<SearchResults>> getPostHeatmap(
		 @Header("Authorization") String token,
		 @QueryMap HashMap<String, Object> query);

	/**
	 * Sends no Authorization header, unlike getPostHeatmap above, though both parse into
	 * SearchResults.
	 */
	@GET("public/heatmap")
	Call<WebResponse<SearchResults>> getPublicHeatmap(
		@QueryMap HashMap<String, Object> query);

	/**
	 * Public counterpart of getNotifications: it takes the same paging ints but sends no token.
	 */
	@GET("public/notifications")
	Call<WebResponse<ArrayList<Notification3>>> getPublicNotifications(
		 @Query("page") int page,
		 @Query("per_page") int per_page);

	@GET("public/public-posts")
	Call<WebResponse<ArrayList<Post2>>> getPublicPosts(
		@QueryMap HashMap<String, Object> params);

	@GET("public/events")
	Call<WebResponse<ArrayList<Event>>> getPublicEvents(
		@Header("Authorization") String token,
		@QueryMap HashMap<String, Object> params);

	/**
	 * getFeaturedEntities and getFeaturedEntitiesWithAuth share this path; they differ only in
	 * whether the token header is sent.
	 */
	@GET("public/featured-entities")
	Call<WebResponse<ArrayList<Event2>>> getFeaturedEntities(
		@QueryMap HashMap<String, Object> params);

	@GET("public/featured-entities")
	Call<WebResponse<ArrayList<Event2>>> getFeaturedEntitiesWithAuth(
		@Header("Authorization") String token,
		@QueryMap HashMap<String, Object> params);

    /**
     * Three methods post to posts/actions/join: one takes a ReservationRequest, and two take
     * CheckoutRequest3 but read the reply as Object or as PaymentTransaction.
     */
    @POST("posts/actions/join")
    Call<WebResponse<PaymentTransaction>> joinPostWithRequest(
			@Header("Authorization") String token,
			@Body ReservationRequest request);

	@POST("posts/actions/join")
	Call<WebResponse<Object>> joinPost(
		@Header("Authorization") String token,
		@Body CheckoutRequest3 request);

    /**
     * All three ids fill path segments and each must be non-null. The default deleteMediaComment
     * near the end forwards to this method.
     */
    @DELETE("posts/{post_id}/gallery/{media_id}/comments/{comment_id}")
    Call<WebResponse<Object>> deleteGalleryComment(
            @Header("Authorization") String token,
            @Path("post_id") String post_id,
            @Path("media_id") String media_id,
            @Path("comment_id") String comment_id);

	/**
	 * leavePost and cancelPost each send only the post id as a form field.
	 */
	@FormUrlEncoded
	@POST("posts/actions/leave")
	Call<WebResponse<Object>> leavePost(
		@Header("Authorization") String token,
		@Field("post_id") String post_id);

	@FormUrlEncoded
	@POST("posts/actions/cancel")
	Call<WebResponse<Object>> cancelPost(
		@Header("Authorization") String token,
		@Field("post_id") String post_id);

	/**
	 * rejectPostRequest sends a request id, while removeParticipant sends a participant id, not a
	 * post id.
	 */
	@FormUrlEncoded
	@POST("posts/actions/reject")
	Call<WebResponse<Object>> rejectPostRequest(
		@Header("Authorization") String token,
		@Field("request_id") String request_id);

	@FormUrlEncoded
	@POST("posts/actions/remove")
	Call<WebResponse<Object>> removeParticipant(
		@Header("Authorization") String token,
		@Field("participant_id") String participant_id);

	/**
	 * Paged by two ints that are always sent; the reply is a single Gallery object rather than a
	 * list.
	 */
	@GET("posts/{post_id}/gallery")
	Call<WebResponse<Gallery>> getGalleryPage(
		@Header("Authorization") String token,
		@Path("post_id") String post_id,
		@Query("page") int page,
		@Query("per_page") int per_page);

	@GET("posts/{post_id}/gallery/{media_id}/comments")
	Call<WebResponse<ArrayList<PostComment>>> getGalleryComments(
		@Header("Authorization") String token,
		@Path("post_id") String post_id,
		@Path("media_id") String media_id,
		@Query("page") int page);

	/**
	 * Pending requests are listed by post id and page, and parsed as Comment items.
	 */
	@GET("posts/actions/requests")
	Call<WebResponse<ArrayList<Comment>>> getPostRequests(
		@Header("Authorization") String token,
		@Query("post_id") String post_id,
		@Query("page") int page);

	@GET("posts/{post_id}/comments")
	Call<WebResponse<ArrayList<PostComment>>> getComments(
		@Header("Authorization") String token,
		@Path("post_id") String post_id,
		@Query("page") int page);

	/**
	 * Retrofit does not depend on parameter order, so the form map can come before the path id.
	 */
	@FormUrlEncoded
	@POST("posts/{post_id}/comments")
	Call<WebResponse<PostComment>> addComment(
		@Header("Authorization") String token,
		@FieldMap HashMap<String, Object> params,
		@Path("post_id") String post_id);

	@DELETE("posts/{post_id}/comments/{comment_id}")
	Call<WebResponse<Object>> deleteComment(
		@Header("Authorization") String token,
		@Path("post_id") String post_id,
		@Path("comment_id") String comment_id);

	/**
	 * Same form-map pattern as addComment, with a media id added to the path.
	 */
	@FormUrlEncoded
	@POST("posts/{post_id}/gallery/{media_id}/comments")
	Call<WebResponse<PostComment>> addGalleryComment(
		@Header("Authorization") String token,
		@FieldMap HashMap<String, Object> params,
		@Path("post_id") String post_id,
		@Path("media_id") String media_id);

	@POST("posts/actions/join")
	Call<WebResponse<PaymentTransaction>> joinPostAction(
		@Header("Authorization") String token,
		@Body CheckoutRequest3 request);

	/**
	 * The accept call returns AddOnStatus, unlike the reject and remove actions, which return
	 * Object.
	 */
	@FormUrlEncoded
	@POST("posts/actions/accept")
	Call<WebResponse<AddOnStatus>> acceptPostRequest(
		@Header("Authorization") String token,
		@FieldMap HashMap<String, Object> params);

	@GET("groups/{group_id}")
	Call<WebResponse<Group>> getGroup(
		@Header("Authorization") String token,
		@Path("group_id") String group_id);

    /**
     * The likers of a gallery item and of a post, in getPostLikes below, use the same query-map
     * paging and both return user profiles.
     */
    @GET("posts/{post_id}/gallery/{media_id}/likes")
    Call<WebResponse<ArrayList<UserProfile>>> getGalleryLikes(
            @Header("Authorization") String token,
			@Path("post_id") String post_id,
			@Path("media_id") String media_id,
			@QueryMap HashMap<String, Object> params);

	@GET("posts/{post_id}/likes")
    Call<WebResponse<ArrayList<UserProfile>>> getPostLikes(
            @Header("Authorization") String token,
			@Path("post_id") String post_id,
			@QueryMap HashMap<String, Object> params);

	/**
	 * Posts with no body; the returned Likes object carries the server's resulting state.
	 */
	@POST("posts/{post_id}/gallery/{media_id}/likes")
	Call<WebResponse<Likes>> likeGalleryMedia(
			@Header("Authorization") String token,
			@Path("post_id") String post_id,
			@Path("media_id") String media_id);

	@POST("posts/{post_id}/likes")
	Call<WebResponse<Likes>> likePost(
		@Header("Authorization") String token,
		@Path("post_id") String post_id);

	/** The comments screen's heart: the same call likes and unlikes the post shown above the comments. */
	@POST("posts/{post_id}/likes")
	Call<WebResponse<Likes>> likeComment(
		@Header("Authorization") String token,
		@Path("post_id") String post_id);

	/**
	 * Raw RequestBody as in uploadPostMedia; the reply is a list of Post objects rather than
	 * Post2.
	 */
	@POST("posts/{post_id}/gallery")
	Call<WebResponse<ArrayList<Post>>> addGalleryMedia(
			@Header("Authorization") String token,
			@Body RequestBody body,
			@Path("post_id") String post_id);

	@GET("groups")
	Call<WebResponse<ArrayList<Group>>> getGroups(
			@Header("Authorization") String token,
			@Query("page") int page);

	/**
	 * Form-encoded PUT; map values are Strings here, while verifyEmailMobile below takes Object.
	 */
	@PUT("users/email-mobile")
	@FormUrlEncoded
	Call<WebResponse<Object>> updateEmailMobile(
			@Header("Authorization") String token,
			@FieldMap HashMap<String, String> params);

	@POST("users/verify-email-mobile")
	@FormUrlEncoded
	Call<WebResponse<Object>> verifyEmailMobile(
			@Header("Authorization") String token,
			@FieldMap HashMap<String, Object> params);

	@POST("users/block")
	@FormUrlEncoded
	Call<WebResponse<Object>> blockUser(
		@Header("Authorization") String token,
		@Field("user_id") String user_id);

	@POST("auth/invite")
	@FormUrlEncoded
	Call<WebResponse<Object>> inviteUser(
		@Header("Authorization") String token,
		@Field("email") String email);

	/**
	 * getSecondaryChatRooms and getPrimaryChatRooms take only the token and return room lists of
	 * the same type.
	 */
	@GET("chat/rooms/secondary")
	Call<WebResponse<ArrayList<RoomModel>>> getSecondaryChatRooms(
			@Header("Authorization") String token);

	/**
	 * Creates a room from form fields and returns the single room; getChatRoom can fetch it again
	 * by id.
	 */
	@FormUrlEncoded
	@POST("chat/rooms")
	Call<WebResponse<RoomModel>> createChatRoom(
			@Header("Authorization") String token,
			@FieldMap HashMap<String, Object> params);

	@GET("chat/rooms/{chat_room_id}")
	Call<WebResponse<RoomModel>> getChatRoom(
				@Header("Authorization") String token,
				@Path("chat_room_id") String chat_room_id);

	@GET("payments/cards")
	Call<WebResponse<ArrayList<CardPayment>>> getPaymentCards(
			@Header("Authorization") String token);

	@FormUrlEncoded
	@POST("posts/subscribe")
	Call<WebResponse<Object>> subscribePost(
			@Header("Authorization") String token,
			@Field("post_id") String post_id);

	@FormUrlEncoded
	@POST("users/subscribe")
	Call<WebResponse<Object>> subscribeUser(
			@Header("Authorization") String token,
			@Field("subscribed_to") String subscribed_to);

	@FormUrlEncoded
	@POST("follows/follow")
	Call<WebResponse<Object>> followUser(
			@Header("Authorization") String token,
			@Field("user_id") String user_id,
			@Field("status") String status);

	@FormUrlEncoded
	@POST("venues/follow")
	Call<WebResponse<Object>> followVenue(
			@Header("Authorization") String token,
			@Field("venue_id") String venue_id);

	/**
	 * The message content comes entirely from the map, and the reply is read as Object.
	 */
	@FormUrlEncoded
	@POST("chat/messages/send")
	Call<WebResponse<Object>> sendChatMessage(
			@Header("Authorization") String token,
			@FieldMap HashMap<String, Object> params);

	/**
	 * Messages are fetched by room id as a query parameter, with no paging.
	 */
	@GET("chat/messages")
	Call<WebResponse<ArrayList<ChatMessage>>> getChatMessages(
			@Header("Authorization") String token,
			@Query("chat_room_id") String chat_room_id);

	@GET("chat/rooms/primary")
	Call<WebResponse<ArrayList<RoomModel>>> getPrimaryChatRooms(
			@Header("Authorization") String token);

	/**
	 * Form map sent with the token; the reply is read as Object.
	 */
	@POST("users/profile/update-device-token")
	@FormUrlEncoded
	Call<WebResponse<Object>> updateDeviceToken(
			@Header("Authorization") String token,
			@FieldMap HashMap<String, Object> params);

	@FormUrlEncoded
	@POST("users/mutual-friends")
	Call<WebResponse<ArrayList<UserProfile>>> getMutualFriends(
			@Header("Authorization") String token,
			@FieldMap HashMap<String, Object> params);

	/**
	 * Sends the card token as a query parameter on a DELETE. The default deleteCard below forwards
	 * here.
	 */
	@DELETE("payments/cards")
	Call<WebResponse<Object>> deletePaymentCard(
			@Header("Authorization") String token,
			@Query("card_token") String card_token);

	/**
	 * sendOtp, verifyOtp and resendOtp send no Authorization header. verifyOtp alone returns a
	 * user profile.
	 */
	@FormUrlEncoded
	@POST("auth/send-otp")
	Call<WebResponse<Object>> sendOtp(@FieldMap HashMap<String, Object> params);

	@FormUrlEncoded
	@POST("auth/verify-otp")
	Call<WebResponse<UserProfile2>> verifyOtp(@FieldMap HashMap<String, Object> params);

	@FormUrlEncoded
	@POST("auth/resend-otp")
	Call<WebResponse<Object>> resendOtp(@FieldMap HashMap<String, Object> params);

	@Multipart
	@POST("auth/register")
	Call<WebResponse<UserProfile2>> registerUser(
			@PartMap HashMap<String, RequestBody> partMap,
			@Part MultipartBody.Part file);

	/**
	 * Updates the group with a multipart POST to its id path. Part and map rules match
	 * registerUser, and a null file is left out.
	 */
	@Multipart
	@POST("groups/{group_id}")
	Call<WebResponse<Object>> updateGroup(
			@Header("Authorization") String token,
			@Part MultipartBody.Part file,
			@PartMap HashMap<String, RequestBody> partMap,
			@Path("group_id") String group_id);

	/**
	 * Same multipart shape as updateGroup, but without the group id path.
	 */
	@Multipart
	@POST("groups")
	Call<WebResponse<Object>> createGroup(
			@Header("Authorization") String token,
			@Part MultipartBody.Part file,
			@PartMap HashMap<String, RequestBody> partMap);

    @DELETE("groups/{group_id}")
    Call<WebResponse<Object>> deleteGroup(
            @Header("Authorization") String token,
            @Path("group_id") String group_id);

    /**
     * The user id goes in the path and the group id as a query parameter; a null group_id is left
     * out of the URL.
     */
    @DELETE("groups/members/{user_id}")
    Call<WebResponse<Object>> removeGroupMember(
            @Header("Authorization") String token,
            @Path("user_id") String user_id,
			@Query("group_id") String group_id);

    @GET("posts/attendees")
    Call<WebResponse<ArrayList<UserProfile>>> getPostAttendees(
            @Header("Authorization") String token,
            @QueryMap HashMap<String, Object> params);

    /**
     * Three separate form fields; any of them that is null is left out of the body.
     */
    @FormUrlEncoded
    @POST("report")
    Call<WebResponse<Object>> reportResource(
            @Header("Authorization") String token,
            @Field("resource_id") String resource_id,
            @Field("type") String type,
            @Field("reason") String reason);

    @GET("users/block")
    Call<WebResponse<ArrayList<UserProfile>>> getBlockedUsers(
            @Header("Authorization") String token,
			@QueryMap HashMap<String, Object> params);

    @GET("users/profile")
    Call<WebResponse<UserProfile2>> getCurrentUserProfile(
            @Header("Authorization") String token);

	@POST("users/profile/deactivate")
	Call<WebResponse<Object>> deactivateProfile(
			@Header("Authorization") String token);

	@GET("users/profile/{user_id}")
	Call<WebResponse<UserProfile2>> getUserProfile(
			@Header("Authorization") String token,
			@Path("user_id") String user_id);

	/**
	 * searchUserList and searchUsers share this path but parse into different profile types.
	 */
	@GET("users/search")
	Call<WebResponse<ArrayList<UserProfile>>> searchUserList(
			@Header("Authorization") String token,
			@QueryMap HashMap<String, Object> params);

	/**
	 * type is added on its own query parameter. If the map also holds a type key, both are sent,
	 * so the URL would carry type twice.
	 */
	@GET("users/search")
	Call<WebResponse<ArrayList<UserProfile2>>> searchUsers(
			@Header("Authorization") String token,
			@Query("type") String type,
			@QueryMap HashMap<String, String> params);

	/**
	 * Multipart update with the same part rules as registerUser, sent with the token.
	 */
	@Multipart
	@POST("users/profile")
    Call<WebResponse<UserProfile2>> updateUserProfile(
			@Header("Authorization") String token,
			@Part MultipartBody.Part file,
			@PartMap HashMap<String, RequestBody> partMap);

    @POST("auth/logout")
    Call<WebResponse<Object>> logout(
            @Header("Authorization") String token);

	/**
	 * Sends no token, so it can be called before an account exists.
	 */
	@POST("auth/username-availability")
	@FormUrlEncoded
	Call<WebResponse<Object>> checkUsernameAvailability(
		@Field("username") String username);

	/**
	 * Three methods read public/services: with a map, with nothing, or with token and map. All
	 * parse into the same PagedResponse list.
	 */
	@GET("public/services")
	Call<WebResponse<ArrayList<PagedResponse>>> getPublicServices(
			@QueryMap HashMap<String, Object> params);

	/**
	 * all is sent as a string; when it is null the parameter is dropped.
	 */
	@GET("public/countries")
    Call<WebResponse<ArrayList<Country>>> getCountries(
            @Query("all") String all);

	@GET("public/services")
	Call<WebResponse<ArrayList<PagedResponse>>> getServices();

	@GET("public/services")
	Call<WebResponse<ArrayList<PagedResponse>>> getServicesForUser(
			@Header("Authorization") String token,
			@QueryMap HashMap<String, Object> params);

	/**
	 * Paged only by page, which is always sent.
	 */
	@GET("users/my-orders")
	Call<WebResponse<ArrayList<OrderItem>>> getMyOrders(
			@Header("Authorization") String token,
			@Query("page") int page);


    // The comment screen's name for deleteGalleryComment.
    default Call<WebResponse<Object>> deleteMediaComment(String token, String post_id, String media_id, String comment_id) {
        // Returns the Call from deleteGalleryComment unchanged; the caller still has to run it.
        return deleteGalleryComment(token, post_id, media_id, comment_id);
    }

    // The card list's name for deletePaymentCard.
    default Call<WebResponse<Object>> deleteCard(String token, String card_token) {
        return deletePaymentCard(token, card_token);
    }

    // The post screens send a post's image body through the post calls: creating goes to
    // uploadPostMedia and editing to updatePostMedia.
    default Call<WebResponse<Object>> createPost(String token, RequestBody body) {
        // Overload resolution uses the second argument's type: a RequestBody reaches this method,
        // and a CreatePostRequest reaches the annotated createPost. Passing a literal null does
        // not compile, because it matches both.
        return uploadPostMedia(token, body);
    }

    /**
     * The two-argument form cannot be confused with the three-argument annotated updatePost, so a
     * null body still compiles and reaches updatePostMedia.
     */
    default Call<WebResponse<Object>> updatePost(String token, RequestBody body) {
        return updatePostMedia(token, body);
    }

    // The followers list removes a follower by rejecting the follow relation it is keyed by.
    default Call<WebResponse<Object>> removeUser(String token, String relationId) {
        // The relation id is placed in the user_id path segment of the reject call.
        return rejectFollower(token, relationId);
    }

    // The feed's badge refresh name for getNotificationBadges.
    default Call<WebResponse<BadgeList>> getBadges(String token) {
        // Adds no behaviour; the Call it returns is the one from getNotificationBadges.
        return getNotificationBadges(token);
    }
}
