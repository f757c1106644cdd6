/*
 * Rebuilds app model objects from an Android Parcel. Each instance handles one model type, chosen
 * by the integer given to the constructor. createFromParcel switches on that id, creates the model
 * and fills its public fields by reading values in a fixed order, handing nested objects and lists
 * to other CREATOR objects or to readParcelable. newArray switches on the same id to create a
 * typed array, so both methods must map every id to the same type. Ids 0 to 28 select specific
 * types, and any other id, negatives included, falls to OpeningTime2 in both methods.
 */
package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;


/**
 * Because it implements the raw Parcelable.Creator, both methods return Object and Object[], so
 * nothing at compile time ties an id to the type a caller expects to get back.
 */
public final class ModelCreatorTwo implements android.os.Parcelable.Creator {
	// Selects which model type this creator reads and allocates
	public final int classId;

	/**
	 * Accepts any int without a range check; for example new ModelCreatorTwo(42) yields a creator
	 * that reads the OpeningTime2 layout and returns OpeningTime2 arrays.
	 */
	public ModelCreatorTwo(int i) {
        this.classId = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Every case returns directly, so no case falls through into the next layout.
        switch (this.classId) {
            case 0:
                Group group = new Group();
                // Group reads seven strings and then a typed GroupMember list; isPublic stays a
                // string here rather than a boolean.
                group.id = parcel.readString();
                group.name = parcel.readString();
                group.description = parcel.readString();
                group.iconPath = parcel.readString();
                group.isPublic = parcel.readString();
                group.userId = parcel.readString();
                group.statusId = parcel.readString();
                // createTypedArrayList reads a length and then that many elements through the
                // given creator; a written length of -1 gives null instead of an empty list, so
                // members may be null.
                group.members = parcel.createTypedArrayList(GroupMember.CREATOR);
                return group;
            case 1:
                GroupMember groupMember = new GroupMember();
                groupMember.groupId = parcel.readString();
                // Only some string fields pass through NullSafe.nullIfEmpty; the others keep
                // whatever readString returns, which is null when null was written.
                groupMember.userId = NullSafe.nullIfEmpty(parcel.readString());
                // isAdmin and isVerified keep the raw readString result as text, so a flag value
                // is not turned into a boolean while reading.
                groupMember.isAdmin = parcel.readString();
                groupMember.name = NullSafe.nullIfEmpty(parcel.readString());
                groupMember.email = NullSafe.nullIfEmpty(parcel.readString());
                groupMember.profileImage = NullSafe.nullIfEmpty(parcel.readString());
                groupMember.isVerified = parcel.readString();
                return groupMember;
            case 2:
                SearchResults searchResults = new SearchResults();
                // The lists are read in the order posts, venues, events, and each one can come
                // back null independently of the others.
                searchResults.posts = parcel.createTypedArrayList(Post2.CREATOR);
                searchResults.venues = parcel.createTypedArrayList(Venue.CREATOR);
                searchResults.events = parcel.createTypedArrayList(Event.CREATOR);
                return searchResults;
            case 3:
                MapMarker mapMarker = new MapMarker();
                // position is an int and the coordinates are doubles here, while Post2 and
                // Address2 hold latitude and longitude as strings, so values copied between these
                // types need converting.
                mapMarker.position = parcel.readInt();
                mapMarker.title = parcel.readString();
                mapMarker.heatMapIcon = parcel.readString();
                mapMarker.type = parcel.readString();
                mapMarker.latitude = parcel.readDouble();
                mapMarker.longitude = parcel.readDouble();
                // Each readParcelable reads a class name and then the object, and a null written
                // in that slot comes back as null; post, event and venue may each be null and must
                // be read in exactly this order.
                mapMarker.post = (Post2) parcel.readParcelable(Post2.class.getClassLoader());
                mapMarker.event = (Event) parcel.readParcelable(Event.class.getClassLoader());
                mapMarker.venue = (Venue) parcel.readParcelable(Venue.class.getClassLoader());
                return mapMarker;
            case 4:
                CheckoutRequest3 checkoutRequest3 = new CheckoutRequest3();
                checkoutRequest3.postId = parcel.readString();
                checkoutRequest3.teamId = parcel.readString();
                checkoutRequest3.venueId = parcel.readString();
                checkoutRequest3.cardToken = parcel.readString();
                // saveCard is stored as one byte, and any nonzero byte reads as true, so both 1
                // and -1 give true and only 0 gives false.
                checkoutRequest3.saveCard = parcel.readByte() != 0;
                checkoutRequest3.products = parcel.createTypedArrayList(CartProduct.CREATOR);
            	// position is read after the products list, so a wrong element count in that list
            	// misplaces position and bookingId as well.
            	checkoutRequest3.position = parcel.readInt();
                checkoutRequest3.bookingId = parcel.readString();
                return checkoutRequest3;
            case 5:
                Like like = new Like();
                like.id = parcel.readString();
                // Like reads its four id strings and then its user as a nested UserProfile2, which
                // is the final value of this layout.
                like.userId = NullSafe.nullIfEmpty(parcel.readString());
                like.postId = parcel.readString();
                like.statusId = parcel.readString();
                like.user = (UserProfile2) parcel.readParcelable(UserProfile2.class.getClassLoader());
                return like;
            case 6:
                Likes likes = new Likes();
                // totalLikes and isLiked are strings rather than an int and a boolean, so a count
                // such as "12" stays the text "12" and nothing is parsed here.
                likes.likes = parcel.createTypedArrayList(Like.CREATOR);
                likes.totalLikes = parcel.readString();
                likes.isLiked = parcel.readString();
                return likes;
            case 7:
                OrderItem orderItem = new OrderItem();
                // Seven strings with nothing nested; orderDate and orderSeqNo are kept as raw text
                // with no parsing.
                orderItem.orderId = parcel.readString();
                orderItem.postId = parcel.readString();
                orderItem.title = parcel.readString();
                orderItem.postMedia = parcel.readString();
                orderItem.orderSeqNo = parcel.readString();
                orderItem.orderDate = parcel.readString();
                orderItem.status = parcel.readString();
                return orderItem;
            case 8:
                Notification3 notification3 = new Notification3();
                // The nested NotificationData comes first, before id, so its entire layout must be
                // consumed before the notification's own twelve strings begin.
                notification3.data = (NotificationData) parcel.readParcelable(NotificationData.class.getClassLoader());
                notification3.id = parcel.readString();
                notification3.userId = NullSafe.nullIfEmpty(parcel.readString());
                notification3.type = parcel.readString();
                notification3.title = parcel.readString();
                notification3.message = parcel.readString();
                notification3.notifierId = parcel.readString();
                notification3.notifierName = parcel.readString();
                notification3.notifierProfileImage = parcel.readString();
                notification3.dateTime = parcel.readString();
                notification3.statusId = parcel.readString();
                notification3.actionStatus = parcel.readString();
                return notification3;
            case 9:
                NotificationData notificationData = new NotificationData();
                // Seven optional ids, of which only userId passes through NullSafe.nullIfEmpty;
                // the others keep the raw readString result.
                notificationData.userId = NullSafe.nullIfEmpty(parcel.readString());
                notificationData.postId = parcel.readString();
                notificationData.mediaId = parcel.readString();
                notificationData.chatRoomId = parcel.readString();
                notificationData.messageId = parcel.readString();
                notificationData.eventId = parcel.readString();
                notificationData.requestId = parcel.readString();
                return notificationData;
            case 10:
                Announcement announcement = new Announcement();
                // image is a boxed Integer or null, unlike the string image fields of other types;
                // it is written with writeValue, and reading it any other way shifts header and body.
                announcement.image = (Integer) parcel.readValue(Integer.class.getClassLoader());
                announcement.header = parcel.readString();
                announcement.body = parcel.readString();
                return announcement;
            case 11:
                // This EventSection carries order data (an id, sequence number, date and an
                // OrderProduct list), the same type Post2 later reads into its order list.
                EventSection order = new EventSection();
                order.id = parcel.readString();
                order.orderSeqNo = parcel.readString();
                order.orderDate = parcel.readString();
                order.products = parcel.createTypedArrayList(OrderProduct.CREATOR);
                return order;
            case 12:
                // price, quantity and totalPrice are strings, so no arithmetic or rounding happens
                // while reading.
                OrderProduct orderProduct = new OrderProduct();
                orderProduct.id = parcel.readString();
                orderProduct.productId = parcel.readString();
                orderProduct.productName = parcel.readString();
                orderProduct.price = parcel.readString();
                orderProduct.quantity = parcel.readString();
                orderProduct.isAddon = parcel.readString();
                orderProduct.totalPrice = parcel.readString();
                orderProduct.image = parcel.readString();
                orderProduct.isShared = parcel.readString();
                orderProduct.orderSeqNo = parcel.readString();
                // The eventTickets list sits between orderSeqNo and ticketId, so ticketId and
                // qrCode are only correct when the whole list is read.
                orderProduct.eventTickets = parcel.createTypedArrayList(TicketItem.CREATOR);
                orderProduct.ticketId = parcel.readString();
            	orderProduct.qrCode = parcel.readString();
                return orderProduct;
            case 13:
                TicketItem ticketItem = new TicketItem();
                // Three strings; qrCode is text here, as is the qrCode of OrderProduct.
                ticketItem.id = parcel.readString();
                ticketItem.ticketCode = parcel.readString();
                ticketItem.qrCode = parcel.readString();
                return ticketItem;
            case 14:
                PaymentTransaction paymentTransaction = new PaymentTransaction();
                // PaymentTransaction holds five strings, then a nested payment, then three more
                // strings.
                paymentTransaction.transactionId = parcel.readString();
                paymentTransaction.postId = parcel.readString();
                paymentTransaction.id = parcel.readString();
                paymentTransaction.paymentPortal = parcel.readString();
                paymentTransaction.amount = parcel.readString();
                // payment is another PaymentTransaction read through readParcelable, so reading
                // recurses: each level reads the full layout again, including its own payment
                // slot, and the chain ends where a null was written, e.g. outer, then inner, then
                // null.
                paymentTransaction.payment = (PaymentTransaction) parcel.readParcelable(PaymentTransaction.class.getClassLoader());
            	paymentTransaction.orderId = parcel.readString();
                paymentTransaction.url = parcel.readString();
                paymentTransaction.pg = parcel.readString();
                return paymentTransaction;
            case 15:
                // Five of the six strings pass through NullSafe.nullIfEmpty; statusId alone keeps
                // the raw readString result.
                CardPayment cardPayment = new CardPayment(0);
                cardPayment.id = NullSafe.nullIfEmpty(parcel.readString());
                cardPayment.userId = NullSafe.nullIfEmpty(parcel.readString());
                cardPayment.masterTransactionId = NullSafe.nullIfEmpty(parcel.readString());
                cardPayment.cardNumber = NullSafe.nullIfEmpty(parcel.readString());
                cardPayment.cardToken = NullSafe.nullIfEmpty(parcel.readString());
                cardPayment.statusId = parcel.readString();
                return cardPayment;
            case 16:
                ServiceBooking serviceBooking = new ServiceBooking();
                // Five strings; players and combination are kept as text and nothing here parses
                // them into counts.
                serviceBooking.serviceId = parcel.readString();
                serviceBooking.categoryId = parcel.readString();
                serviceBooking.playerCombinationId = parcel.readString();
                serviceBooking.combination = parcel.readString();
                serviceBooking.players = parcel.readString();
                return serviceBooking;
            case 17:
                Seat seat = new Seat();
                // The layout interleaves ints and bytes: id, blank, enabled, position, occupied.
                // Swapping the two int reads would not throw but would silently exchange id and
                // position.
                seat.id = parcel.readInt();
                seat.blank = parcel.readByte() != 0;
                seat.enabled = parcel.readByte() != 0;
                seat.position = parcel.readInt();
                seat.occupied = parcel.readByte() != 0;
                // player is read last and comes back null when null was written in that slot.
                seat.player = (Player) parcel.readParcelable(Player.class.getClassLoader());
                return seat;
            case 18:
                Post2 post2 = new Post2();
                // Post2 is the largest layout and nests Venue, EventSection lists, Service2, Venue2,
                // ServiceBooking, UserProfile2, Group, Event, PaymentTransaction and several typed
                // lists. A read error in any nested type corrupts the rest of this post. facility
                // is read as Venue, while venue further down is Venue2.
                post2.facility = (Venue) parcel.readParcelable(Venue.class.getClassLoader());
                post2.isSubscribed = parcel.readString();
                // order is an EventSection list read right after isSubscribed; a list written with
                // length -1 comes back null rather than empty.
                post2.order = parcel.createTypedArrayList(EventSection.CREATOR);
                post2.recordId = parcel.readString();
                post2.title = parcel.readString();
                post2.description = parcel.readString();
                post2.userId = NullSafe.nullIfEmpty(parcel.readString());
                post2.latitude = parcel.readString();
                post2.longitude = parcel.readString();
                post2.location = parcel.readString();
                post2.isPublic = parcel.readString();
                post2.postType = parcel.readString();
                post2.currency = parcel.readString();
                post2.bookingType = parcel.readString();
                post2.paymentType = parcel.readString();
                post2.price = parcel.readString();
                post2.startDate = parcel.readString();
                post2.startTime = parcel.readString();
                post2.duration = parcel.readString();
                post2.endDate = parcel.readString();
                post2.endTime = parcel.readString();
                post2.heatmapIcon = parcel.readString();
                post2.isTournament = parcel.readString();
                post2.sharedWithAllFollowers = parcel.readString();
                post2.minimumPlayers = parcel.readString();
                post2.participantCount = parcel.readString();
                post2.venueId = parcel.readString();
                post2.categoryId = parcel.readString();
                post2.parentPostId = parcel.readString();
            	post2.playerCombinationId = parcel.readString();
                post2.isCapacityBased = parcel.readString();
                post2.isShared = parcel.readString();
                post2.statusId = parcel.readString();
                post2.createdAt = parcel.readString();
                post2.updatedAt = parcel.readString();
                post2.status = parcel.readString();
                post2.isLiked = parcel.readString();
                post2.totalRequests = parcel.readString();
                post2.eventId = parcel.readString();
                post2.requestStatus = parcel.readString();
                post2.totalComments = parcel.readString();
                post2.totalLikes = parcel.readString();
                post2.totalAttendees = parcel.readString();
                post2.totalGalleryItems = parcel.readString();
                // After the long run of strings, Post2 switches to nested objects: category as
                // Service2, venue as Venue2 and playerCombination as ServiceBooking, each of which
                // may come back null.
                post2.category = (Service2) parcel.readParcelable(Service2.class.getClassLoader());
                post2.venue = (Venue2) parcel.readParcelable(Venue2.class.getClassLoader());
                post2.playerCombination = (ServiceBooking) parcel.readParcelable(ServiceBooking.class.getClassLoader());
                post2.user = (UserProfile2) parcel.readParcelable(UserProfile2.class.getClassLoader());
                // Five typed lists follow in a fixed order; taggedUsers, and subscribedUsers
                // further on, use UserProfile.CREATOR, while user just above is a UserProfile2.
                post2.postMedia = parcel.createTypedArrayList(Media.CREATOR);
                post2.taggedUsers = parcel.createTypedArrayList(UserProfile.CREATOR);
                post2.formations = parcel.createTypedArrayList(Formation.CREATOR);
                post2.attendees = parcel.createTypedArrayList(PostParticipant.CREATOR);
                post2.comments = parcel.createTypedArrayList(PostComment.CREATOR);
                post2.isPaid = parcel.readString();
                post2.ticket = parcel.readString();
                post2.group = (Group) parcel.readParcelable(Group.class.getClassLoader());
                post2.subscribedUsers = parcel.createTypedArrayList(UserProfile.CREATOR);
                post2.event = (Event) parcel.readParcelable(Event.class.getClassLoader());
            	post2.payment = (PaymentTransaction) parcel.readParcelable(PaymentTransaction.class.getClassLoader());
                post2.sharedProducts = parcel.createTypedArrayList(OrderProduct.CREATOR);
                post2.tickets = parcel.createTypedArrayList(IssuedTicket.CREATOR);
                // galleries is built through Post.CREATOR, so its elements are Post objects, not
                // Post2.
                post2.galleries = parcel.createTypedArrayList(Post.CREATOR);
                post2.isPrivate = parcel.readString();
                post2.linkAccess = parcel.readString();
                post2.primaryLink = parcel.readString();
                post2.secondaryLink = parcel.readString();
                post2.showAction = parcel.readString();
                // sourceInfo comes as its source text; no text means no sourceInfo.
                String source = parcel.readString();
                // Only null is tested, so an empty string still creates a PostSource whose source
                // is empty; when source is null this method never assigns sourceInfo.
                if (source != null) {
                    post2.sourceInfo = new PostSource();
                    post2.sourceInfo.source = source;
                }
                // maxCapacity, restrictedFlag and bookingId are the last three reads, so a misread
                // anywhere earlier in the post shifts these values too.
                post2.maxCapacity = parcel.readString();
                post2.restrictedFlag = parcel.readString();
                post2.bookingId = parcel.readString();
                return post2;
            case 19:
                Media media = new Media();
                // Three strings read in the order id, postId, media.
                media.id = parcel.readString();
                media.postId = parcel.readString();
                media.media = parcel.readString();
                return media;
            case 20:
                // Five booleans in this layout are each stored as one byte, while isPublic below
                // is an int. Changing either representation on one side only misaligns every field
                // after it.
                // Tagged and subscribed user ids are plain string lists; like typed lists, they
                // come back null when a negative length was written.
                CreatePostRequest postRequest = new CreatePostRequest();
                postRequest.venueId = parcel.readString();
                postRequest.postType = parcel.readString();
                postRequest.serviceId = parcel.readString();
                postRequest.categoryId = parcel.readString();
                postRequest.facilityId = parcel.readString();
                postRequest.startDate = parcel.readString();
                postRequest.endDate = parcel.readString();
                postRequest.startTime = parcel.readString();
                postRequest.endTime = parcel.readString();
                postRequest.duration = parcel.readString();
                postRequest.paymentType = parcel.readString();
                postRequest.minimumPlayers = parcel.readString();
                postRequest.participantCount = parcel.readString();
                postRequest.saveCard = parcel.readByte() != 0;
                postRequest.perCapacity = parcel.readByte() != 0;
                postRequest.products = parcel.createTypedArrayList(CartProduct.CREATOR);
                postRequest.description = parcel.readString();
                // taggedUserIds sits between description and isPublic, so a misread list length
                // shifts isPublic and every value after it.
                postRequest.taggedUserIds = parcel.createStringArrayList();
                // isPublic is an int here, whereas Post2 and Group keep their isPublic as a
                // string.
                postRequest.isPublic = parcel.readInt();
                postRequest.title = parcel.readString();
                postRequest.heatmapIcon = parcel.readString();
                postRequest.groupId = parcel.readString();
                postRequest.subscribedUserIds = parcel.createStringArrayList();
                postRequest.sharedWithAllFollowers = parcel.readByte() != 0;
                postRequest.isShared = parcel.readByte() != 0;
                // Coordinates are doubles here, as in MapMarker, not the string form Post2 uses.
                postRequest.latitude = parcel.readDouble();
                postRequest.longitude = parcel.readDouble();
                postRequest.location = parcel.readString();
                postRequest.playerCombinationId = parcel.readString();
                postRequest.postId = parcel.readString();
                postRequest.cardToken = parcel.readString();
                postRequest.eventId = parcel.readString();
                // ownerPosition is the last scalar, read just before teams, the MatchNode list
                // that ends the layout.
                postRequest.ownerPosition = parcel.readInt();
                postRequest.teams = parcel.createTypedArrayList(MatchNode.CREATOR);
                return postRequest;
            case 21:
                MatchNode matchNode = new MatchNode();
                // teamOne and teamTwo are nested MatchNodes, so the nodes form a tree; reading
                // recurses into each child until a null slot, and a node whose children are both
                // null ends that branch.
                matchNode.teamOne = (MatchNode) parcel.readParcelable(MatchNode.class.getClassLoader());
                matchNode.teamTwo = (MatchNode) parcel.readParcelable(MatchNode.class.getClassLoader());
                matchNode.name = parcel.readString();
                // isOwnerTeam is read as a full int, not through the byte-to-boolean pattern used
                // for flags elsewhere.
                matchNode.isOwnerTeam = parcel.readInt();
                return matchNode;
            case 22:
                Location2 location2 = new Location2();
                // Four strings, then locationAddress, read last as a nested Address2 that may be
                // null.
                location2.locationId = parcel.readString();
                location2.locationName = parcel.readString();
                location2.locationType = parcel.readString();
                location2.locationPickupPoint = parcel.readString();
                location2.locationAddress = (Address2) parcel.readParcelable(Address2.class.getClassLoader());
                return location2;
            case 23:
                Address2 address2 = new Address2();
                // Address2 keeps latitude and longitude as strings, so a value such as "51.5"
                // stays text, unlike the doubles in MapMarker.
                address2.name = parcel.readString();
                address2.postalCode = parcel.readString();
                address2.country = parcel.readString();
                address2.countryCode = parcel.readString();
                address2.latitude = parcel.readString();
                address2.longitude = parcel.readString();
                return address2;
            case 24:
                Event3 event3 = new Event3();
                // Seven strings, then timings as an OpeningTime2 list, addresses as a Location2
                // list, and finally category as a nested Service2.
                event3.id = parcel.readString();
                event3.name = parcel.readString();
                event3.description = parcel.readString();
                event3.image = parcel.readString();
                event3.venueServiceId = parcel.readString();
                event3.priceFrom = parcel.readString();
                event3.currency = parcel.readString();
                event3.timings = parcel.createTypedArrayList(OpeningTime2.CREATOR);
                event3.addresses = parcel.createTypedArrayList(Location2.CREATOR);
                event3.category = (Service2) parcel.readParcelable(Service2.class.getClassLoader());
                return event3;
            case 25:
                ReservationRequest reservationRequest = new ReservationRequest();
                // Unlike CheckoutRequest3, the ticket list comes first and the saveCard byte comes
                // directly after it, so the list must be read in full before the flag.
                reservationRequest.tickets = parcel.createTypedArrayList(Product2.CREATOR);
                reservationRequest.saveCard = parcel.readByte() != 0;
                reservationRequest.productId = parcel.readString();
                reservationRequest.venueId = parcel.readString();
                reservationRequest.serviceId = parcel.readString();
                reservationRequest.title = parcel.readString();
                reservationRequest.startDate = parcel.readString();
                reservationRequest.startTime = parcel.readString();
                reservationRequest.endDate = parcel.readString();
                reservationRequest.endTime = parcel.readString();
                reservationRequest.postType = parcel.readString();
                reservationRequest.postId = parcel.readString();
                reservationRequest.cardToken = parcel.readString();
                return reservationRequest;
            case 26:
                ServiceAvailability serviceAvailability = new ServiceAvailability();
                // Eight strings with nothing nested; the capacity values stay text such as "10"
                // and are not parsed or checked against each other.
                serviceAvailability.availabilityId = parcel.readString();
                serviceAvailability.availabilityActive = parcel.readString();
                serviceAvailability.startDate = parcel.readString();
                serviceAvailability.endDate = parcel.readString();
                serviceAvailability.totalCapacity = parcel.readString();
                serviceAvailability.reservedCapacity = parcel.readString();
                serviceAvailability.bookedCapacity = parcel.readString();
                serviceAvailability.availableCapacity = parcel.readString();
                return serviceAvailability;
            case 27:
                Product2 product2 = new Product2();
                // Seven strings; quantity and selectedQuantity are both text, so comparing them
                // needs parsing by the code that uses them.
                product2.id = parcel.readString();
                product2.productType = parcel.readString();
                product2.productTypePriceType = parcel.readString();
                product2.price = parcel.readString();
                product2.currency = parcel.readString();
                product2.quantity = parcel.readString();
                product2.selectedQuantity = parcel.readString();
                return product2;
            case 28:
                TicketGroup ticketGroup = new TicketGroup();
                // A ticketType string followed by a Product2 list, the same element type
                // ReservationRequest uses for its tickets.
                ticketGroup.ticketType = parcel.readString();
                ticketGroup.data = parcel.createTypedArrayList(Product2.CREATOR);
                return ticketGroup;
            default:
                // Reached for id 29 and every other id outside 0..28, negatives included; its
                // openingTimeDetails list uses OpeningTime.CREATOR, not OpeningTime2.
                OpeningTime2 openingTime2 = new OpeningTime2();
                openingTime2.validFrom = parcel.readString();
                openingTime2.validTill = parcel.readString();
                openingTime2.openingTimeDetails = parcel.createTypedArrayList(OpeningTime.CREATOR);
                return openingTime2;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Keep this switch in step with createFromParcel: if an id maps to different types in the
        // two, storing a created object into the returned array throws ArrayStoreException, since
        // the array keeps its element type at run time.
        switch (this.classId) {
            case 0:
                return new Group[i];
            case 1:
                return new GroupMember[i];
            case 2:
                return new SearchResults[i];
            case 3:
                return new MapMarker[i];
            case 4:
                return new CheckoutRequest3[i];
            case 5:
                return new Like[i];
            case 6:
                return new Likes[i];
            case 7:
                return new OrderItem[i];
            case 8:
                return new Notification3[i];
            case 9:
                return new NotificationData[i];
            case 10:
                return new Announcement[i];
            case 11:
                return new EventSection[i];
            case 12:
                return new OrderProduct[i];
            case 13:
                return new TicketItem[i];
            case 14:
                return new PaymentTransaction[i];
            case 15:
                return new CardPayment[i];
            case 16:
                return new ServiceBooking[i];
            case 17:
                return new Seat[i];
            case 18:
                return new Post2[i];
            case 19:
                return new Media[i];
            case 20:
                return new CreatePostRequest[i];
            case 21:
                return new MatchNode[i];
            case 22:
                return new Location2[i];
            case 23:
                return new Address2[i];
            case 24:
                return new Event3[i];
            case 25:
                return new ReservationRequest[i];
            case 26:
                return new ServiceAvailability[i];
            case 27:
                return new Product2[i];
            case 28:
                return new TicketGroup[i];
            default:
                // Mirrors the default of createFromParcel, so any unknown id produces an
                // OpeningTime2 array to match the OpeningTime2 objects it reads.
                return new OpeningTime2[i];
        }
    }
}
