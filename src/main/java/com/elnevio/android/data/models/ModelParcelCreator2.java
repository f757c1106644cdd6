/*
 * Rebuilds model objects from a Parcel. Each instance is fixed to one type index, and both
 * createFromParcel and newArray switch on that index to pick the class. For most indexes the
 * creator builds the object itself and reads its fields in the exact order the model writes them.
 * For a few it hands the Parcel to the class's own constructor. Nested models are read through
 * other classes' CREATOR fields or through readParcelable, so one call can pass through several
 * creators. The indexes appear only as case labels, so a model's CREATOR and these switches must
 * agree on the number.
 */
package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Shared Parcelable creator for the model classes; each model's CREATOR passes its own type index.
 */
public final class ModelParcelCreator2 implements Parcelable.Creator {
    /**
     * Final and set once in the constructor, so a creator builds the same class for the whole life
     * of the CREATOR field that holds it.
     */
    public final int modelType;

    /**
     * Any int is accepted with no range check. An index that has no case in the switches falls
     * through to Rating rather than failing.
     */
    public ModelParcelCreator2(int modelType) {
        this.modelType = modelType;
    }

    /**
     * A containing model keeps reading its next field right after this call returns, so the chosen
     * case must consume exactly what the model wrote. Each case ends in a return, so the default
     * placed midway never falls into the cases after it, and those cases are still reached by
     * their labels.
     */
    @Override
    public final Object createFromParcel(Parcel source) {
        switch (modelType) {
            // Only some fields, here and in cases 23, 3, 2 and 10, are passed through
            // NullSafe.nullIfEmpty. Which ones is decided per field, and that choice must
            // be kept when fields are added or moved.
            case 8:
                IdNamePair id_name_pair = new IdNamePair();
                // For index 8, the Parcel holds two strings, id then name. Each string goes
                // through NullSafe.nullIfEmpty before it is stored, and nothing else is consumed.
                id_name_pair.id = NullSafe.nullIfEmpty(source.readString());
                id_name_pair.name = NullSafe.nullIfEmpty(source.readString());
                return id_name_pair;
            case 26:
                // Hands the Parcel to MembershipCard's constructor, as cases 25 and 28 do for
                // Contact and Notification2. The field order for these three types is kept in
                // those classes, not here.
                return new MembershipCard(source);
            case 5:
                ServiceGroup service_group = new ServiceGroup();
                service_group.id = source.readString();
                service_group.name = source.readString();
                service_group.description = source.readString();
                service_group.image = source.readString();
                // createTypedArrayList reads a length and then that many items through
                // Service2.CREATOR. A list written as null comes back null, not empty.
                service_group.services = source.createTypedArrayList(Service2.CREATOR);
                return service_group;
            case 4:
                // Service2 reads, in order, strings, one nested category parcelable, more strings,
                // a ServiceBooking list and a closing byte.
                Service2 service_2 = new Service2();
                service_2.id = source.readString();
                service_2.userId = source.readString();
                service_2.serviceId = source.readString();
                // readParcelable expects a class name followed by that class's data, and uses the
                // given loader to resolve the class. A null entry yields null.
                service_2.category = source.readParcelable(Service2.class.getClassLoader());
                service_2.name = source.readString();
                service_2.capacityBased = source.readString();
                service_2.imagePath = source.readString();
                service_2.serviceType = source.readString();
                service_2.emoji = source.readString();
                service_2.postDefaultImage = source.readString();
                service_2.order = source.readString();
                service_2.playerCombinations = source.createTypedArrayList(ServiceBooking.CREATOR);
                // The flag is the last item and is stored as one byte; any nonzero value reads as
                // true.
                service_2.seeMore = source.readByte() != 0;
                return service_2;
            case 23:
                UserBasicInfo user_basic_info = new UserBasicInfo();
                user_basic_info.name = NullSafe.nullIfEmpty(source.readString());
                user_basic_info.username = NullSafe.nullIfEmpty(source.readString());
                // mobileCode is the only field in this case stored without NullSafe.nullIfEmpty,
                // so it keeps exactly the string that was read.
                user_basic_info.mobileCode = source.readString();
                user_basic_info.mobile = NullSafe.nullIfEmpty(source.readString());
                user_basic_info.dob = NullSafe.nullIfEmpty(source.readString());
                user_basic_info.gender = NullSafe.nullIfEmpty(source.readString());
                user_basic_info.countryId = NullSafe.nullIfEmpty(source.readString());
                return user_basic_info;
            case 12:
                Facility facility = new Facility();
                facility.id = source.readString();
                facility.name = source.readString();
                facility.venueServiceId = source.readString();
                facility.facilityId = source.readString();
                facility.totalCapacity = source.readString();
                // The products list comes last, so it must also be the last thing written for a
                // Facility.
                facility.products = source.createTypedArrayList(Product3.CREATOR);
                return facility;
            case 21:
                AcademyProgram academy_program = new AcademyProgram();
                academy_program.productId = source.readString();
                academy_program.academyProgramId = source.readString();
                // days is a list of WorkshopSchedule2 items rebuilt through that class's CREATOR,
                // read after both id strings.
                academy_program.days = source.createTypedArrayList(WorkshopSchedule2.CREATOR);
                return academy_program;
            case 24:
                PagedResponse paged_response = new PagedResponse();
                paged_response.type = source.readString();
                paged_response.total = source.readString();
                paged_response.totalPages = source.readString();
                paged_response.currentPage = source.readString();
                // Four strings of paging data come before the data list, which holds Service2
                // items.
                paged_response.data = source.createTypedArrayList(Service2.CREATOR);
                return paged_response;
            case 0:
                // Three plain strings in the order day, startTime, endTime; no list or nested
                // object follows.
                OpeningTime opening_time = new OpeningTime();
                opening_time.day = source.readString();
                opening_time.startTime = source.readString();
                opening_time.endTime = source.readString();
                return opening_time;
            case 22:
                WorkshopSchedule2 workshop_schedule_2 = new WorkshopSchedule2();
                workshop_schedule_2.bitValue = source.readString();
                workshop_schedule_2.dateRangeId = source.readString();
                workshop_schedule_2.startDate = source.readString();
                workshop_schedule_2.endDate = source.readString();
                workshop_schedule_2.workshopScheduleId = source.readString();
                return workshop_schedule_2;
            case 13:
                // Reads the seven strings in the same order Duration.writeToParcel writes them, so
                // this case and that method must change together.
                Duration duration = new Duration();
                duration.timeIncrement = source.readString();
                duration.minimumBookingTime = source.readString();
                duration.maximumBookingTime = source.readString();
                duration.duration = source.readString();
                duration.durationMinutes = source.readString();
                duration.durationHoursMinutes = source.readString();
                duration.id = source.readString();
                return duration;
            case 9:
                IssuedTicket issued_ticket = new IssuedTicket();
                // IssuedTicket has only strings, read as they are with no nullIfEmpty, from postId
                // through participantCount.
                issued_ticket.postId = source.readString();
                issued_ticket.ticketCode = source.readString();
                issued_ticket.qrCode = source.readString();
                issued_ticket.ticketName = source.readString();
                issued_ticket.ticketType = source.readString();
                issued_ticket.participantCount = source.readString();
                return issued_ticket;
            case 18:
                ContactNumber contact_number = new ContactNumber();
                // A single string is the whole payload for this index.
                contact_number.contactNumber = source.readString();
                return contact_number;
            case 11:
                // Venue2 is read as 16 strings, a Service2 list, 2 strings, two Rating
                // parcelables, 2 strings, an Event list, 10 strings and finally a GalleryImage
                // list.
                Venue2 venue = new Venue2();
                venue.id = source.readString();
                venue.name = source.readString();
                venue.description = source.readString();
                venue.phone = source.readString();
                venue.email = source.readString();
                venue.address = source.readString();
                venue.latitude = source.readString();
                venue.longitude = source.readString();
                venue.profileImage = source.readString();
                venue.code = source.readString();
                venue.type = source.readString();
                venue.heatMapImage = source.readString();
                venue.countryName = source.readString();
                venue.cityName = source.readString();
                venue.totalFollowers = source.readString();
                venue.totalPosts = source.readString();
                venue.services = source.createTypedArrayList(Service2.CREATOR);
                venue.isFollowing = source.readString();
                venue.currency = source.readString();
                // rating is read before myRating. Both use Rating's loader, so the writer
                // must emit them in the same order.
                venue.rating = source.readParcelable(Rating.class.getClassLoader());
                venue.myRating = source.readParcelable(Rating.class.getClassLoader());
                venue.distance = source.readString();
                venue.termsConditions = source.readString();
                // The Event list sits between blocks of strings. If reading one event consumes too
                // much or too little, every field from timeIncrement on is shifted.
                venue.events = source.createTypedArrayList(Event.CREATOR);
                venue.timeIncrement = source.readString();
                venue.minBookingTime = source.readString();
                venue.minimumPrice = source.readString();
                venue.provider = source.readString();
                venue.enableDuration = source.readString();
                venue.enableGroundType = source.readString();
                venue.enableAttendeeLimit = source.readString();
                venue.enableSurfaceType = source.readString();
                venue.isCapacityBased = source.readString();
                venue.coverImage = source.readString();
                // gallery is the last of Venue2's many fields. A field added to Venue2's
                // writeToParcel must be read here at the same position, or everything after it is
                // misread.
                venue.gallery = source.createTypedArrayList(GalleryImage.CREATOR);
                return venue;
            case 6:
                UsersResponse users_response = new UsersResponse();
                users_response.type = source.readString();
                users_response.success = source.readString();
                // The ChatMember list comes before the JSON text, so the writer must emit it at
                // that position.
                users_response.users = source.createTypedArrayList(ChatMember.CREATOR);
                // The JSON payload travels as one string and is rebuilt here with Gson. A null
                // string gives a null data field.
                String data = source.readString();
                if (data != null) {
                    users_response.data = new JsonObject();
                    // The parse result is cast to JsonObject, so the string must hold a JSON
                    // object rather than an array or a bare value, or the cast fails.
                    users_response.data = (JsonObject) JsonParser.parseString(data);
                } else
                    users_response.data = null;
                return users_response;
            case 19:
                BenefitsVerifyRequest benefits_validation_request = new BenefitsVerifyRequest();
                // Products are CartItem entries, rebuilt through CartItem.CREATOR, before the
                // three strings promotionCode, type and venueId.
                benefits_validation_request.products = source.createTypedArrayList(CartItem.CREATOR);
                benefits_validation_request.promotionCode = source.readString();
                benefits_validation_request.type = source.readString();
                benefits_validation_request.venueId = source.readString();
                return benefits_validation_request;
            case 15:
                Product3 product3 = new Product3();
                product3.productId = source.readString();
                product3.name = source.readString();
                product3.description = source.readString();
                product3.image = source.readString();
                product3.price = source.readString();
                product3.venueId = source.readString();
                product3.productType = source.readString();
                product3.currency = source.readString();
                product3.categoryId = source.readString();
                product3.categoryName = source.readString();
                product3.quantity = source.readString();
                product3.duration = source.readString();
                product3.totalAmount = source.readString();
                product3.availableProducts = source.readString();
                // Product3 reads twenty items: fourteen strings, this one byte, then five more
                // strings. Any nonzero byte reads as true.
                product3.isAddOn = source.readByte() != 0;
                product3.isSharedProduct = source.readString();
                product3.inventoryEnable = source.readString();
                product3.imagePath = source.readString();
                product3.ticketCategory = source.readString();
                product3.participantCount = source.readString();
                return product3;
            case 16:
                // Mirrors CartProduct.writeToParcel. For example, reading "p1", "2", byte 1, "4"
                // yields productId p1, quantity 2, isAddon true and participantCount 4.
                CartProduct cart_product = new CartProduct();
                cart_product.productId = source.readString();
                cart_product.quantity = source.readString();
                cart_product.isAddon = source.readByte() != 0;
                cart_product.participantCount = source.readString();
                return cart_product;
            case 3:
                Comment comment = new Comment();
                comment.id = source.readString();
                // Only userId goes through NullSafe.nullIfEmpty here; id and createdAt keep the
                // string as read.
                comment.userId = NullSafe.nullIfEmpty(source.readString());
                comment.createdAt = source.readString();
                // The comment's author is a nested UserProfile2, whose class is resolved through
                // UserProfile2's loader.
                comment.user = source.readParcelable(UserProfile2.class.getClassLoader());
                return comment;
            case 25:
                return new Contact(source);
            case 28:
                return new Notification2(source);
            // Catches every index not listed, including negative and out-of-range values, and
            // hands the parcel to Rating's own constructor.
            default:
                return new Rating(source);
            case 2:
                // UserProfile2 has the longest layout here: strings, a MembershipCard list after
                // totalPosts, age, two Country parcelables, then Service2 and UserProfile2 lists
                // among the trailing strings.
                UserProfile2 user_profile_2 = new UserProfile2();
                user_profile_2.id = NullSafe.nullIfEmpty(source.readString());
                user_profile_2.name = NullSafe.nullIfEmpty(source.readString());
                user_profile_2.username = NullSafe.nullIfEmpty(source.readString());
                user_profile_2.email = NullSafe.nullIfEmpty(source.readString());
                user_profile_2.profession = source.readString();
                user_profile_2.companyName = source.readString();
                user_profile_2.about = source.readString();
                user_profile_2.gender = NullSafe.nullIfEmpty(source.readString());
                user_profile_2.dob = NullSafe.nullIfEmpty(source.readString());
                user_profile_2.mobile = NullSafe.nullIfEmpty(source.readString());
                user_profile_2.countryId = NullSafe.nullIfEmpty(source.readString());
                user_profile_2.mobileCountryCode = source.readString();
                user_profile_2.deviceToken = NullSafe.nullIfEmpty(source.readString());
                user_profile_2.deviceType = source.readString();
                user_profile_2.userType = source.readString();
                user_profile_2.latitude = source.readString();
                user_profile_2.longitude = source.readString();
                user_profile_2.profileImage = NullSafe.nullIfEmpty(source.readString());
                user_profile_2.isPhoneVerified = source.readString();
                user_profile_2.notificationEnabled = source.readString();
                user_profile_2.isPrivate = source.readString();
                user_profile_2.isProfileCompleted = source.readString();
                user_profile_2.isEmailVerified = source.readString();
                user_profile_2.lastLogin = source.readString();
                user_profile_2.isLoggedIn = source.readString();
                user_profile_2.isOnline = source.readString();
                user_profile_2.lastSeen = source.readString();
                user_profile_2.referrerCode = source.readString();
                user_profile_2.timezone = source.readString();
                user_profile_2.statusId = source.readString();
                user_profile_2.totalFollowers = source.readString();
                user_profile_2.totalFollowing = source.readString();
                user_profile_2.totalPosts = source.readString();
                user_profile_2.memberships = source.createTypedArrayList(MembershipCard.CREATOR);
                user_profile_2.age = NullSafe.nullIfEmpty(source.readString());
                // country and mobileCode are both Country parcelables read one after the other, so
                // their order in the writer decides which is which.
                user_profile_2.country = source.readParcelable(Country.class.getClassLoader());
                user_profile_2.mobileCode = source.readParcelable(Country.class.getClassLoader());
                user_profile_2.categories = source.createTypedArrayList(Service2.CREATOR);
                user_profile_2.token = source.readString();
                user_profile_2.totalMutualFriends = source.readString();
                // mutualFriends nests UserProfile2 inside UserProfile2, so reading one profile
                // reads each friend's full profile in turn, down to profiles whose list is empty
                // or null.
                user_profile_2.mutualFriends = source.createTypedArrayList(UserProfile2.CREATOR);
                user_profile_2.followerStatus = source.readString();
                user_profile_2.followingStatus = source.readString();
                user_profile_2.isBlocked = source.readString();
                user_profile_2.isBlockedMe = source.readString();
                user_profile_2.isSubscribed = source.readString();
                user_profile_2.isVerified = source.readString();
                user_profile_2.ageVisibilityEnabled = source.readString();
                user_profile_2.accountFlag = source.readString();
                user_profile_2.firstName = source.readString();
                user_profile_2.lastName = source.readString();
                user_profile_2.coverImage = source.readString();
                user_profile_2.emailEnabled = source.readString();
                user_profile_2.mobileEnabled = source.readString();
                user_profile_2.firstBadge = source.readString();
                user_profile_2.secondBadge = source.readString();
                return user_profile_2;
            case 10:
                // UserProfile, unlike UserProfile2, is flat: eighteen strings with no nested
                // objects or lists.
                UserProfile user_profile = new UserProfile();
                user_profile.id = NullSafe.nullIfEmpty(source.readString());
                user_profile.postId = source.readString();
                user_profile.participantId = NullSafe.nullIfEmpty(source.readString());
                user_profile.userId = NullSafe.nullIfEmpty(source.readString());
                user_profile.name = NullSafe.nullIfEmpty(source.readString());
                user_profile.isPrivate = source.readString();
                user_profile.profileImage = NullSafe.nullIfEmpty(source.readString());
                user_profile.statusId = source.readString();
                user_profile.followerStatus = source.readString();
                user_profile.followingStatus = source.readString();
                user_profile.totalFollowers = source.readString();
                user_profile.isBlocked = source.readString();
                user_profile.isBlockedMe = source.readString();
                user_profile.username = NullSafe.nullIfEmpty(source.readString());
                user_profile.requestId = source.readString();
                user_profile.blockedUserId = NullSafe.nullIfEmpty(source.readString());
                user_profile.isPaid = source.readString();
                user_profile.isVerified = source.readString();
                return user_profile;
            case 1:
                PurchaseRequest purchase_request = new PurchaseRequest();
                // Here the TicketProduct list comes first, before the ids and the card token,
                // unlike the cases where a list closes the layout.
                purchase_request.products = source.createTypedArrayList(TicketProduct.CREATOR);
                purchase_request.venueId = source.readString();
                purchase_request.eventId = source.readString();
                purchase_request.postId = source.readString();
                purchase_request.cardToken = source.readString();
                // saveCard is one byte, read as a boolean between cardToken and serviceId.
                purchase_request.saveCard = source.readByte() != 0;
                purchase_request.serviceId = source.readString();
                return purchase_request;
            case 14:
                GalleryImage gallery_image = new GalleryImage();
                // A single url string makes up the whole image.
                gallery_image.url = source.readString();
                return gallery_image;
            case 20:
                // Seven plain strings, productId through workshopId, with no byte flags or nested
                // lists.
                CartItem benefit_validation_product_2 = new CartItem();
                benefit_validation_product_2.productId = source.readString();
                benefit_validation_product_2.quantity = source.readString();
                benefit_validation_product_2.productTypeId = source.readString();
                benefit_validation_product_2.eventId = source.readString();
                benefit_validation_product_2.categoryId = source.readString();
                benefit_validation_product_2.trainerId = source.readString();
                benefit_validation_product_2.workshopId = source.readString();
                return benefit_validation_product_2;
            case 7:
                NamedEntity named_entity = new NamedEntity();
                // Same two-field shape as case 8, but read without NullSafe.nullIfEmpty.
                named_entity.id = source.readString();
                named_entity.name = source.readString();
                return named_entity;
            case 17:
                Ticket ticket = new Ticket();
                ticket.ticketCode = source.readString();
                ticket.qrCode = source.readString();
                ticket.venueName = source.readString();
                ticket.eventDate = source.readString();
                ticket.eventTime = source.readString();
                ticket.paymentType = source.readString();
                ticket.categoryName = source.readString();
                ticket.facilityName = source.readString();
                // The OrderProduct list sits after facilityName and before the last two strings,
                // currency and price.
                ticket.products = source.createTypedArrayList(OrderProduct.CREATOR);
                ticket.currency = source.readString();
                ticket.price = source.readString();
                return ticket;
        }
    }

    /**
     * Each index handled by createFromParcel has a case here for the same class, so the array type
     * and the element type agree. For example, index 13 with size 3 returns a Duration array of
     * length 3 whose slots are all null.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (modelType) {
            case 8:
                return new IdNamePair[size];
            case 26:
                return new MembershipCard[size];
            case 28:
                // This case is listed in a different place than in createFromParcel. That does no
                // harm, because labels match by value, not by position.
                return new Notification2[size];
            case 5:
                return new ServiceGroup[size];
            case 4:
                return new Service2[size];
            case 23:
                return new UserBasicInfo[size];
            case 12:
                return new Facility[size];
            case 21:
                return new AcademyProgram[size];
            case 24:
                return new PagedResponse[size];
            case 0:
                return new OpeningTime[size];
            case 22:
                return new WorkshopSchedule2[size];
            case 13:
                return new Duration[size];
            case 9:
                return new IssuedTicket[size];
            case 18:
                return new ContactNumber[size];
            case 11:
                return new Venue2[size];
            case 6:
                return new UsersResponse[size];
            case 19:
                return new BenefitsVerifyRequest[size];
            case 15:
                return new Product3[size];
            case 16:
                return new CartProduct[size];
            case 3:
                return new Comment[size];
            case 25:
                return new Contact[size];
            // Mirrors the default in createFromParcel, so unknown indexes still get Rating
            // arrays.
            default:
                return new Rating[size];
            case 2:
                return new UserProfile2[size];
            case 10:
                return new UserProfile[size];
            case 1:
                return new PurchaseRequest[size];
            case 14:
                return new GalleryImage[size];
            case 20:
                return new CartItem[size];
            case 7:
                return new NamedEntity[size];
            case 17:
                // A negative size makes the array creation throw NegativeArraySizeException, here
                // as in every other case.
                return new Ticket[size];
        }
    }
}
