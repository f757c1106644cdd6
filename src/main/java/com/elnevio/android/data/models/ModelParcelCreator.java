/*
 * Rebuilds the package's model objects from a Parcel, with one creator class serving many model
 * types. The int given to the constructor picks a branch in both createFromParcel and newArray, so
 * one instance yields one model class and arrays of that same class. Codes 0 to 28 each name a
 * class, and any other value falls to NamedItem2. Each branch reads its fields strictly in
 * sequence, so it works only when the bytes were written in the same order and with the same kinds
 * of calls. Nested objects and lists are handed to other classes' CREATOR fields or class loaders,
 * which read their own part of the same parcel before control returns here.
 */
package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implements the raw Parcelable.Creator type, so createFromParcel returns Object and newArray
 * returns Object[]. A caller that holds this as a typed Creator depends on the type code chosen
 * here matching the class it expects.
 */
public final class ModelParcelCreator implements Parcelable.Creator {
    /**
     * Type code fixed at construction and never reassigned, so every call on one instance takes
     * the same branch. For example, an instance built with 6 always reads a Country and makes
     * Country arrays.
     */
    public final int type;

    /**
     * No range check is made here. A code such as 40 or -1 is accepted and later handled by the
     * default branches.
     */
    public ModelParcelCreator(int i) {
        this.type = i;
    }

    /**
     * Creates a fresh model and fills it field by field from the parcel's current read position.
     * The position is left just past the last field read, so a caller such as createTypedArrayList
     * can go straight on to the next element. A null written with writeString comes back as null.
     * Reads go by position only, so a field written out of order shifts the meaning of every value
     * after it.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Worked example for type 6: four strings written as id, name, iso2 and code come back in
        // those four fields. Writing name before id would swap the two values without any error.
        switch (type) {
            case 0:
                TrainerService trainerModel = new TrainerService();
                trainerModel.trainerId = parcel.readString();
                trainerModel.venueServiceId = parcel.readString();
                trainerModel.serviceId = parcel.readString();
                trainerModel.serviceName = parcel.readString();
                return trainerModel;
            case 1:
                WorkshopSchedule workshopScheduleModel = new WorkshopSchedule();
                // bitValue is read as a string like the four fields around it, so it has to be
                // written with writeString, not with an int or byte call.
                workshopScheduleModel.date = parcel.readString();
                workshopScheduleModel.startTime = parcel.readString();
                workshopScheduleModel.endTime = parcel.readString();
                workshopScheduleModel.workshopScheduleId = parcel.readString();
                workshopScheduleModel.bitValue = parcel.readString();
                return workshopScheduleModel;
            case 2:
                NamedItem namedItemModel = new NamedItem();
                namedItemModel.id = parcel.readString();
                namedItemModel.name = parcel.readString();
                return namedItemModel;
            case 3:
                Workshop2 workshopModel = new Workshop2();
                workshopModel.id = parcel.readString();
                workshopModel.name = parcel.readString();
                workshopModel.description = parcel.readString();
                workshopModel.imagePath = parcel.readString();
                workshopModel.type = parcel.readString();
                workshopModel.startDate = parcel.readString();
                workshopModel.endDate = parcel.readString();
                workshopModel.statusId = parcel.readString();
                workshopModel.venueService = parcel.readString();
                workshopModel.venueServiceId = parcel.readString();
                workshopModel.status = parcel.readString();
                workshopModel.serviceId = parcel.readString();
                // Each trainer element is built by TrainerProfile.CREATOR, so the bytes after
                // serviceId must follow the element layout TrainerProfile.writeToParcel produces:
                // eight strings, then a TrainerService list. createTypedArrayList gives null when
                // the list was written as null.
                workshopModel.trainers = parcel.createTypedArrayList(TrainerProfile.CREATOR);
                return workshopModel;
            case 4:
                ClassDay classDaysModel = new ClassDay();
                classDaysModel.date = parcel.readString();
                // isSelected is kept as a string rather than a boolean, unlike the seeMore flags
                // in cases 12 and 28, which are read as a byte.
                classDaysModel.isSelected = parcel.readString();
                // Each class entry is built by Workshop.CREATOR, which is a different class from
                // the Workshop2 that case 3 reads.
                classDaysModel.classes = parcel.createTypedArrayList(Workshop.CREATOR);
                return classDaysModel;
            case 5:
                PostComment commentModel = new PostComment();
                commentModel.id = parcel.readString();
                // Only userId passes through NullSafe.nullIfEmpty. The other strings
                // here are kept exactly as read.
                commentModel.userId =  NullSafe.nullIfEmpty(parcel.readString());
                commentModel.postId = parcel.readString();
                commentModel.comment = parcel.readString();
                commentModel.statusId = parcel.readString();
                commentModel.createdAt = parcel.readString();
                // user, post and media are each read with readParcelable. It finds the class named
                // in the parcel using the given loader, and a null written in that slot comes back
                // as null. The loader only helps locate that class; the object's actual class is
                // the one the writer recorded.
                commentModel.user = parcel.readParcelable(UserProfile2.class.getClassLoader());
                // taggedUsers goes through UserProfile.CREATOR, while user above is loaded with
                // UserProfile2's loader, so the single object and the list are read by different
                // paths.
                commentModel.taggedUsers = parcel.createTypedArrayList(UserProfile.CREATOR);
                commentModel.post = parcel.readParcelable(Post2.class.getClassLoader());
                commentModel.media = parcel.readParcelable(Post.class.getClassLoader());
                return commentModel;
            case 6:
                Country countryModel = new Country();
                countryModel.id = parcel.readString();
                countryModel.name = parcel.readString();
                countryModel.iso2 = parcel.readString();
                countryModel.code = parcel.readString();
                return countryModel;
            case 7:
                // This is the longest layout, forty-two reads mixing strings, nested parcelables and
                // typed lists. Moving, adding or removing any line here needs the same change at
                // the same spot in Event's writeToParcel.
                Event eventModel = new Event();
                eventModel.id = parcel.readString();
                eventModel.venueId = parcel.readString();
                eventModel.name = parcel.readString();
                eventModel.description = parcel.readString();
                eventModel.imagePath = parcel.readString();
                eventModel.address = parcel.readString();
                eventModel.latitude = parcel.readString();
                eventModel.longitude = parcel.readString();
                eventModel.type = parcel.readString();
                eventModel.startDate = parcel.readString();
                eventModel.endDate = parcel.readString();
                eventModel.startTime = parcel.readString();
                eventModel.endTime = parcel.readString();
                eventModel.statusId = parcel.readString();
                eventModel.venueServiceId = parcel.readString();
                eventModel.status = parcel.readString();
                eventModel.totalTickets = parcel.readString();
                eventModel.participants = parcel.readString();
                // facility and venue are nested parcelables, located through Venue's and Venue2's
                // loaders. Each list read below starts with the element count written by the
                // matching writeTypedList, and a negative count gives null.
                eventModel.facility = parcel.readParcelable(Venue.class.getClassLoader());
                eventModel.service = parcel.readParcelable(Service2.class.getClassLoader());
                eventModel.tickets = parcel.createTypedArrayList(TicketProduct.CREATOR);
                eventModel.documents = parcel.createTypedArrayList(EventDocument.CREATOR);
                eventModel.lineups = parcel.createTypedArrayList(EventLineup.CREATOR);
                eventModel.venue = parcel.readParcelable(Venue2.class.getClassLoader());
                // isJoined and the other flag-like fields in this branch, such as hasTicket and
                // autoJoin, are strings rather than bytes, so they must be written with
                // writeString.
                eventModel.isJoined = parcel.readString();
                eventModel.isRequestPending = parcel.readString();
                eventModel.transferredTickets = parcel.createTypedArrayList(TicketTransfer.CREATOR);
                eventModel.order = parcel.createTypedArrayList(EventSection.CREATOR);
                eventModel.isShared = parcel.readString();
                eventModel.hasTicket = parcel.readString();
                eventModel.maximumTickets = parcel.readString();
                eventModel.ticketLink = parcel.readString();
                eventModel.externalTicket = parcel.readString();
                eventModel.isPostJoined = parcel.readString();
                eventModel.eventSchedules = parcel.createTypedArrayList(EventSchedule.CREATOR);
                eventModel.availableTickets = parcel.readString();
                eventModel.attendeesPrivacy = parcel.readString();
                eventModel.attendees = parcel.createTypedArrayList(PostParticipant.CREATOR);
                eventModel.eventDates = parcel.createTypedArrayList(ScheduleDay.CREATOR);
                eventModel.isEnableBookingApproval = parcel.readString();
                eventModel.autoJoin = parcel.readString();
                eventModel.priceType = parcel.readString();
                return eventModel;
            case 8:
                EventDocument eventDocumentModel = new EventDocument();
                eventDocumentModel.eventId = parcel.readString();
                eventDocumentModel.recordId = parcel.readString();
                eventDocumentModel.name = parcel.readString();
                eventDocumentModel.type= parcel.readString();
                eventDocumentModel.filePath = parcel.readString();
                eventDocumentModel.originalFileName = parcel.readString();
                return eventDocumentModel;
            case 9:
                EventLineup eventLineupModel = new EventLineup();
                eventLineupModel.lineupId = parcel.readString();
                eventLineupModel.name = parcel.readString();
                eventLineupModel.designation = parcel.readString();
                eventLineupModel.imagePath = parcel.readString();
                eventLineupModel.description = parcel.readString();
                eventLineupModel.date = parcel.readString();
                eventLineupModel.startTime = parcel.readString();
                eventLineupModel.endTime= parcel.readString();
                return eventLineupModel;
            case 10:
                EventSchedule eventScheduleModel = new EventSchedule();
                eventScheduleModel.scheduleId = parcel.readString();
                eventScheduleModel.eventId = parcel.readString();
                eventScheduleModel.startDate = parcel.readString();
                eventScheduleModel.endDate = parcel.readString();
                eventScheduleModel.startTime = parcel.readString();
                eventScheduleModel.endTime = parcel.readString();
                eventScheduleModel.facilityId = parcel.readString();
                eventScheduleModel.statusId = parcel.readString();

                return eventScheduleModel;
            case 11:
                TicketTransfer ticketTransferModel = new TicketTransfer();
                ticketTransferModel.ticketId = parcel.readString();
                ticketTransferModel.transferPending = parcel.readString();
                ticketTransferModel.transferred = parcel.readString();
                // TicketTransfer starts with the same three strings as the TicketTransferStatus in
                // case 17 and then adds one nested TicketSummary. Case 16 reads that summary with
                // a further TicketTransferStatus between its two strings.
                ticketTransferModel.tickets = parcel.readParcelable(TicketSummary.class.getClassLoader());
                return ticketTransferModel;
            case 12:
                ScheduleDay scheduleDayModel = new ScheduleDay();
                scheduleDayModel.date = parcel.readString();
                scheduleDayModel.schedules = parcel.createTypedArrayList(Attachment.CREATOR);
                // The flag takes one byte, so readByte must stay in exactly this slot. Any nonzero
                // byte gives true and 0 gives false; for example, a written 1 reads back as
                // seeMore = true. saveCard in case 13 and seeMore in case 28 follow the same
                // pattern.
                scheduleDayModel.seeMore = parcel.readByte() != 0;
                return scheduleDayModel;
            case 13:
                CheckoutRequest2 checkoutRequestModel = new CheckoutRequest2();
                // Unlike most branches, CheckoutRequest2 begins with a list, so its element count
                // is the first value read, and all TicketProduct elements are consumed before
                // venueId.
                checkoutRequestModel.products = parcel.createTypedArrayList(TicketProduct.CREATOR);
                checkoutRequestModel.venueId = parcel.readString();
                checkoutRequestModel.eventId = parcel.readString();
                checkoutRequestModel.postId = parcel.readString();
                checkoutRequestModel.cardToken = parcel.readString();
                checkoutRequestModel.saveCard = parcel.readByte() != 0;
                checkoutRequestModel.serviceId = parcel.readString();
                checkoutRequestModel.promotionCode = parcel.readString();
                return checkoutRequestModel;
            case 14:
                Attachment attachmentModel = new Attachment();
                attachmentModel.recordId = parcel.readString();
                attachmentModel.eventId = parcel.readString();
                attachmentModel.startDate = parcel.readString();
                attachmentModel.endDate = parcel.readString();
                attachmentModel.startTime = parcel.readString();
                attachmentModel.endTime = parcel.readString();
                attachmentModel.facilityId = parcel.readString();
                attachmentModel.statusId = parcel.readString();
                attachmentModel.scheduleName = parcel.readString();
                attachmentModel.address = parcel.readString();
                attachmentModel.latitude = parcel.readString();
                attachmentModel.longitude = parcel.readString();
                attachmentModel.eventTicketId = parcel.readString();
                attachmentModel.eventScheduleId = parcel.readString();
                return attachmentModel;
            case 15:
                TicketProduct ticketProductModel = new TicketProduct();
                ticketProductModel.eventId = parcel.readString();
                ticketProductModel.recordId = parcel.readString();
                ticketProductModel.productId = parcel.readString();
                ticketProductModel.quantity = parcel.readString();
                ticketProductModel.description = parcel.readString();
                ticketProductModel.name = parcel.readString();
                ticketProductModel.price = parcel.readString();
                ticketProductModel.taxAmount = parcel.readString();
                ticketProductModel.totalAmount = parcel.readString();
                ticketProductModel.totalPrice = parcel.readString();
                ticketProductModel.participants = parcel.readString();
                ticketProductModel.availableTickets = parcel.readString();
                ticketProductModel.currency = parcel.readString();
                ticketProductModel.ticketCode = parcel.readString();
                ticketProductModel.isPending = parcel.readString();
                ticketProductModel.ticketId = parcel.readString();
                ticketProductModel.image = parcel.readString();
                ticketProductModel.ticketType = parcel.readString();
                ticketProductModel.participantCount = parcel.readString();
                ticketProductModel.selectedQuantity = parcel.readString();
                // ticketSchedule is read through Attachment.CREATOR, the same element type
                // ScheduleDay uses in case 12. Case 14 reads an Attachment as fourteen strings.
                ticketProductModel.ticketSchedule = parcel.createTypedArrayList(Attachment.CREATOR);
                ticketProductModel.fullAccess = parcel.readString();
                ticketProductModel.eventTicketId = parcel.readString();
                ticketProductModel.productTypeId = parcel.readString();
                return ticketProductModel;
            case 16:
                TicketSummary ticketSummaryModel = new TicketSummary();
                ticketSummaryModel.ticketCode = parcel.readString();
                // ticketDetails sits between ticketCode and productName, so the nested object's
                // bytes must be fully consumed before productName is read.
                ticketSummaryModel.ticketDetails = parcel.readParcelable(TicketTransferStatus.class.getClassLoader());
                ticketSummaryModel.productName = parcel.readString();
                return ticketSummaryModel;
            case 17:
                TicketTransferStatus ticketTransferStatusModel = new TicketTransferStatus();
                ticketTransferStatusModel.ticketId = parcel.readString();
                ticketTransferStatusModel.transferPending = parcel.readString();
                ticketTransferStatusModel.transferred = parcel.readString();
                return ticketTransferStatusModel;
            case 18:
                Venue venueModel = new Venue();
                venueModel.venueId = parcel.readString();
                venueModel.name = parcel.readString();
                venueModel.image = parcel.readString();
                venueModel.address = parcel.readString();
                venueModel.latitude = parcel.readString();
                venueModel.longitude = parcel.readString();
                venueModel.productId = parcel.readString();
                venueModel.area = parcel.readString();
                venueModel.city = parcel.readString();
                venueModel.followersCount = parcel.readString();
                venueModel.rating = parcel.readParcelable(Rating.class.getClassLoader());
                venueModel.type = parcel.readString();
                venueModel.logo = parcel.readString();

                return venueModel;
            case 19:
                GameFacilityConfig gameFacilityConfigModel = new GameFacilityConfig();

                // GameFacilityConfig begins with two lists, then a nested object located through
                // Duration's loader, a string and a last list. No id field is read in this branch.
                gameFacilityConfigModel.gameFormations = parcel.createTypedArrayList(ServiceBooking.CREATOR);
                gameFacilityConfigModel.groundTypes = parcel.createTypedArrayList(NamedItem2.CREATOR);
                gameFacilityConfigModel.timings = parcel.readParcelable(Duration.class.getClassLoader());
                gameFacilityConfigModel.capacityBased = parcel.readString();

                gameFacilityConfigModel.surfaces = parcel.createTypedArrayList(NamedEntity.CREATOR);
                return gameFacilityConfigModel;

            case 20:
                Event2 eventModel2 = new Event2();
                eventModel2.id = parcel.readString();
                eventModel2.name = parcel.readString();
                eventModel2.image = parcel.readString();
                eventModel2.address = parcel.readString();
                eventModel2.type = parcel.readString();
                eventModel2.startDate = parcel.readString();
                eventModel2.startTime = parcel.readString();
                eventModel2.termsConditions = parcel.readString();
                // Event2 reads eight strings and then a nested rating, using Rating's loader just
                // as venue does in case 18.
                eventModel2.rating = parcel.readParcelable(Rating.class.getClassLoader());
                return eventModel2;

            case 21:
                Formation formationModel = new Formation();
                formationModel.id = parcel.readString();
                formationModel.postId = parcel.readString();
                formationModel.formationName = parcel.readString();
                // Formation holds Team elements, and each Team holds Player elements. Cases 22 and
                // 23 read those same two classes, so the three branches describe one nested
                // structure.
                formationModel.teams = parcel.createTypedArrayList(Team.CREATOR);
                return formationModel;
            case 22:
                Team teamModel = new Team();
                teamModel.id = parcel.readString();
                teamModel.postId = parcel.readString();
                teamModel.teamFormationId = parcel.readString();
                teamModel.teamName = parcel.readString();
                teamModel.players = parcel.createTypedArrayList(Player.CREATOR);
                return teamModel;
            case 23:
                Player playerModel = new Player();
                playerModel.teamId = parcel.readString();
                // userId, name and profileImage go through NullSafe.nullIfEmpty. teamId,
                // statusId and position are taken as read.
                playerModel.userId =  NullSafe.nullIfEmpty(parcel.readString());
                playerModel.statusId = parcel.readString();
                playerModel.name =  NullSafe.nullIfEmpty(parcel.readString());
                playerModel.profileImage =  NullSafe.nullIfEmpty(parcel.readString());
                playerModel.position = parcel.readString();
                return playerModel;
            case 24:
                Gallery galleryModel = new Gallery();
                galleryModel.uploadStatus = parcel.readString();
                // Gallery's entries are built by Post.CREATOR. A Post, as read in case 25, holds
                // comments built by PostComment.CREATOR, and case 5 shows a PostComment carrying
                // its own nested media. The nesting depth therefore comes only from the data that
                // was written.
                galleryModel.gallery = parcel.createTypedArrayList(Post.CREATOR);
                return galleryModel;
            case 25:
                Post postModel = new Post();
                postModel.id = parcel.readString();
                postModel.postId = parcel.readString();
                postModel.media = parcel.readString();
                // As in case 5, only userId goes through NullSafe.nullIfEmpty; the other Post
                // strings are taken as read.
                postModel.userId =  NullSafe.nullIfEmpty(parcel.readString());
                postModel.isGallery = parcel.readString();
                postModel.statusId = parcel.readString();
                postModel.isLiked = parcel.readString();
                postModel.totalComments = parcel.readString();
                postModel.totalLikes = parcel.readString();
                postModel.fileType = parcel.readString();
                postModel.user = parcel.readParcelable(UserProfile2.class.getClassLoader());
                // likes and comments are two separately counted lists written one after the other.
                // An empty list reads back as an empty ArrayList, and a null one reads back as
                // null.
                postModel.likes = parcel.createTypedArrayList(Like.CREATOR);
                postModel.comments = parcel.createTypedArrayList(PostComment.CREATOR);
                return postModel;

            case 26:
                Booking bookingModel = new Booking();
                bookingModel.totalPrice = parcel.readString();
                bookingModel.facilityId = parcel.readString();
                bookingModel.facilityName = parcel.readString();
                bookingModel.currency = parcel.readString();
                // Booking ends with a list of Product elements. Case 27 reads a Product as twelve
                // strings followed by a schedules list.
                bookingModel.products = parcel.createTypedArrayList(Product.CREATOR);
                return bookingModel;

            case 27:
                Product productModel = new Product();
                productModel.id = parcel.readString();
                productModel.duration = parcel.readString();
                productModel.productPrice = parcel.readString();
                productModel.price = parcel.readString();
                productModel.imagePath = parcel.readString();
                productModel.productTypeId = parcel.readString();
                productModel.name = parcel.readString();
                productModel.taxAmount = parcel.readString();
                productModel.categoryId = parcel.readString();
                productModel.quantity = parcel.readString();

                productModel.isRepeatable = parcel.readString();
                productModel.currency = parcel.readString();
                productModel.schedules = parcel.createTypedArrayList(OpeningTime2.CREATOR);
                return productModel;


            case 28:
                BookingSlot bookingSlotModel = new BookingSlot();
                bookingSlotModel.quantity = parcel.readString();
                bookingSlotModel.startTime = parcel.readString();
                bookingSlotModel.endTime = parcel.readString();
                bookingSlotModel.formattedStartTime = parcel.readString();
                bookingSlotModel.formattedEndTime = parcel.readString();
                bookingSlotModel.duration = parcel.readString();
                bookingSlotModel.totalCapacity = parcel.readString();
                bookingSlotModel.availableCapacity = parcel.readString();
                bookingSlotModel.facilityId = parcel.readString();
                bookingSlotModel.facilityName = parcel.readString();

                // isCapacityBased is a string and seeMore is a byte, so the writer must call
                // writeString and then writeByte in that order.
                bookingSlotModel.isCapacityBased = parcel.readString();
                bookingSlotModel.seeMore = parcel.readByte() != 0;
                return bookingSlotModel;


            // Reached for every type code outside 0 to 28, including negative ones, and builds a
            // NamedItem2 from a single string. For example, an instance made with 29 reads just
            // name here, and its newArray makes NamedItem2 arrays to match.
            default:
                NamedItem2 serviceModel = new NamedItem2();
                serviceModel.name = parcel.readString();
                return serviceModel;
        }
    }

    /**
     * Returns an array of length i holding only nulls, typed to the same class that
     * createFromParcel builds for this type code, so typed-array callers get a matching element
     * type. For instance, type 15 with i = 3 gives a TicketProduct[3].
     */
    @Override
    public final Object[] newArray(int i) {
        // Each case here must stay paired with the case of the same number in createFromParcel. A
        // new model needs a branch in both switches; otherwise its code falls to NamedItem2 in one
        // of them.
        switch (type) {
            case 0:
                return new TrainerService[i];
            case 1:
                return new WorkshopSchedule[i];
            case 2:
                return new NamedItem[i];
            case 3:
                return new Workshop2[i];
            case 4:
                return new ClassDay[i];
            case 5:
                return new PostComment[i];
            case 6:
                return new Country[i];
            case 7:
                return new Event[i];
            case 8:
                return new EventDocument[i];
            case 9:
                return new EventLineup[i];
            case 10:
                return new EventSchedule[i];
            case 11:
                return new TicketTransfer[i];
            case 12:
                return new ScheduleDay[i];
            case 13:
                return new CheckoutRequest2[i];
            case 14:
                return new Attachment[i];
            case 15:
                return new TicketProduct[i];
            case 16:
                return new TicketSummary[i];
            case 17:
                return new TicketTransferStatus[i];
            case 18:
                return new Venue[i];
            case 19:
                return new GameFacilityConfig[i];
            case 20:
                return new Event2[i];
            case 21:
                return new Formation[i];
            case 22:
                return new Team[i];
            case 23:
                return new Player[i];
            case 24:
                return new Gallery[i];
            case 25:
                return new Post[i];
            case 26:
                return new Booking[i];
            case 27:
                return new Product[i];
            case 28:
                return new BookingSlot[i];
            // Matches the default in createFromParcel, so any code outside 0 to 28 gives
            // NamedItem2 for both single objects and arrays.
            default:
                return new NamedItem2[i];


        }
    }
}
