/*
 * Rebuilds app model objects from an Android Parcel through one shared Parcelable.Creator class,
 * where the integer code passed to the constructor picks the model class that createFromParcel
 * fills and the array type that newArray allocates. Each case creates an empty model and assigns
 * its fields straight from the parcel, in a fixed sequence that has to match the order the model's
 * writeToParcel writes them. Some cases read nested lists or parcelables through other creators.
 * So one call can rebuild a whole object tree, such as a RoomModel together with its last
 * ChatMessage and its ChatMember.
 */
package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Codes 0 through 28 each map to one model class. Both methods handle any other value, negative or
 * above 28, as TrainerProfile. RoomModel.CREATOR is built with code 7, which matches the case that
 * reads a RoomModel.
 */
public final class ModelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction and never reassigned, so one instance always yields the same model
     * class. It must equal the case number of the class whose CREATOR this instance serves, or the
     * parcel is decoded under another class's layout.
     */
    public final int type;

    /**
     * No range check is made here. An out-of-range code only shows up later, as TrainerProfile
     * objects and arrays.
     */
    public ModelCreator(int type) {
        this.type = type;
    }

    /**
     * Java would call this with an Android Parcel positioned at the start of one object's data. On
     * return, the parcel position sits just past that object, so the caller can read whatever was
     * written after it.
     */
    @Override
    public final Object createFromParcel(Parcel source) {
        // Reads are positional with no field tags, so each case must consume the parcel exactly in
        // the writer's order. RoomModel.writeToParcel writes id, displayName, roomName, isGroup,
        // isCreated, unreadCount, lastMessage and user, which is the sequence case 7 reads.
        // Inserting, dropping or reordering one read shifts every later field, and also misplaces
        // the start of any following object in the same parcel.
        switch (type) {
            case 0:
                // The fields are assigned directly rather than through setters, so each model
                // class must keep them accessible from this package.
                Place2 place2 = new Place2();
                // readString returns null wherever a null string was written, so any of these
                // fields can come back null. No defaults are filled in.
                place2.description = source.readString();
                place2.id = source.readString();
                place2.placeId = source.readString();
                place2.name = source.readString();
                place2.category = source.readString();
                place2.rating = source.readString();
                place2.open = source.readString();
                place2.icon = source.readString();
                place2.vicinity = source.readString();
                place2.lat = source.readString();
                place2.lng = source.readString();
                return place2;
            case 1:
                AddOnStatus addOnStatus = new AddOnStatus();
                addOnStatus.addOnStatus = source.readString();
                return addOnStatus;
            case 2:
                PostParticipant postParticipant = new PostParticipant();
                postParticipant.followerStatus = source.readString();
                postParticipant.followingStatus = source.readString();
                postParticipant.postId = source.readString();
                // Only the participant's identity and display strings pass through
                // NullSafe.nullIfEmpty. The status, post id and isPaid strings around them are
                // stored exactly as read.
                postParticipant.participantId = NullSafe.nullIfEmpty(source.readString());
                postParticipant.userId = NullSafe.nullIfEmpty(source.readString());
                postParticipant.name = NullSafe.nullIfEmpty(source.readString());
                postParticipant.profileImage = NullSafe.nullIfEmpty(source.readString());
                postParticipant.isPaid = source.readString();
                return postParticipant;
            case 3:
                BadgeList badgeList = new BadgeList();
                badgeList.total = source.readString();
                // createTypedArrayList reads an element count and then rebuilds each element with
                // CountType.CREATOR. When the writer recorded a null list, the count is negative
                // and badges becomes null rather than an empty list.
                badgeList.badges = source.createTypedArrayList(CountType.CREATOR);
                return badgeList;
            case 4:
                CountType countType = new CountType();
                countType.count = source.readString();
                countType.type = source.readString();
                return countType;
            case 5:
                PriceBreakdown priceBreakdown = new PriceBreakdown();
                priceBreakdown.actualPrice = source.readString();
                priceBreakdown.actualTax = source.readString();
                priceBreakdown.actualTotal = source.readString();
                priceBreakdown.totalDiscount = source.readString();
                priceBreakdown.discountedPrice = source.readString();
                priceBreakdown.currency = source.readString();
                priceBreakdown.promotionCode = source.readString();
                priceBreakdown.benefitType = source.readString();
                priceBreakdown.benefit = source.readString();
                return priceBreakdown;
            case 6:
                ChatMessage chatMessage = new ChatMessage();
                chatMessage.chatRoomId = source.readString();
                chatMessage.id = source.readString();
                chatMessage.message = source.readString();
                chatMessage.createdAt = source.readString();
                chatMessage.type = source.readString();
                // As in case 2, only the user identity strings pass through NullSafe.nullIfEmpty.
                // The message text, timestamps and flag strings are kept as read.
                chatMessage.userId = NullSafe.nullIfEmpty(source.readString());
                chatMessage.name = NullSafe.nullIfEmpty(source.readString());
                chatMessage.username = NullSafe.nullIfEmpty(source.readString());
                chatMessage.profileImage = NullSafe.nullIfEmpty(source.readString());
                chatMessage.isOnline = source.readString();
                chatMessage.lastSeen = source.readString();
                chatMessage.isMyMessage = source.readString();
                chatMessage.isTyping = source.readString();
                chatMessage.isNewMessage = source.readString();
                return chatMessage;
            case 7:
                RoomModel roomModel = new RoomModel();
                roomModel.id = source.readString();
                roomModel.displayName = source.readString();
                roomModel.roomName = source.readString();
                roomModel.isGroup = source.readString();
                roomModel.isCreated = source.readString();
                roomModel.unreadCount = source.readString();
                // readParcelable first reads the class name that writeParcelable stored, then
                // builds the object with that class's creator. A null written for lastMessage or
                // user comes back as null. The class loader passed in is used to resolve that
                // stored class name.
                roomModel.lastMessage = (ChatMessage) source.readParcelable(ChatMessage.class.getClassLoader());
                // The cast is checked only at run time. If a different Parcelable type was written
                // in this slot, this line throws ClassCastException.
                roomModel.user = (ChatMember) source.readParcelable(ChatMember.class.getClassLoader());
                return roomModel;
            case 8:
                Timestamp timestamp = new Timestamp();
                timestamp.createdAt = source.readString();
                return timestamp;
            case 9:
                ChatMember chatMember = new ChatMember();
                chatMember.chatRoomId = source.readString();
                chatMember.id = source.readString();
                chatMember.userId = NullSafe.nullIfEmpty(source.readString());
                chatMember.statusId = source.readString();
                chatMember.name = NullSafe.nullIfEmpty(source.readString());
                chatMember.profileImage = NullSafe.nullIfEmpty(source.readString());
                chatMember.username = NullSafe.nullIfEmpty(source.readString());
                chatMember.isOnline = source.readString();
                chatMember.lastSeen = source.readString();
                chatMember.isBlocked = source.readString();
                chatMember.isVerified = source.readString();
                return chatMember;
            case 10:
                WorkshopDay workshopDay = new WorkshopDay();
                // dayPosition is the only int in this layout and is read with readInt before all
                // the strings. The writer must therefore use writeInt in that first position, or
                // every later string is read from the wrong offset.
                workshopDay.dayPosition = source.readInt();
                workshopDay.startDate = source.readString();
                workshopDay.endDate = source.readString();
                workshopDay.weekDay = source.readString();
                workshopDay.startTime = source.readString();
                workshopDay.endTime = source.readString();
                workshopDay.dateRangeId = source.readString();
                workshopDay.bitId = source.readString();
                workshopDay.workshopScheduleId = source.readString();
                return workshopDay;
            case 11:
                DateRange dateRange = new DateRange();
                dateRange.dateRangeId = source.readString();
                dateRange.startDate = source.readString();
                dateRange.endDate = source.readString();
                // The nested list is consumed completely by WeekSchedule.CREATOR before this case
                // returns, so nothing may be written between the date strings and the list.
                dateRange.days = source.createTypedArrayList(WeekSchedule.CREATOR);
                return dateRange;
            case 12:
                WeekSchedule weekSchedule = new WeekSchedule();
                weekSchedule.weekId = source.readString();
                weekSchedule.weekName = source.readString();
                weekSchedule.slots = source.createTypedArrayList(TimeSlot.CREATOR);
                return weekSchedule;
            case 13:
                TimeSlot timeSlot = new TimeSlot();
                timeSlot.scheduleId = source.readString();
                timeSlot.startTime = source.readString();
                timeSlot.endTime = source.readString();
                return timeSlot;
            case 14:
                WorkshopProgram workshopProgram = new WorkshopProgram();
                workshopProgram.id = source.readString();
                workshopProgram.workshopProgramId = source.readString();
                workshopProgram.startDate = source.readString();
                workshopProgram.endDate = source.readString();
                workshopProgram.schedules = source.createTypedArrayList(WorkshopDaySchedule.CREATOR);
                return workshopProgram;
            case 15:
                CheckoutRequest checkoutRequest = new CheckoutRequest();
                checkoutRequest.serviceId = source.readString();
                checkoutRequest.venueId = source.readString();
                checkoutRequest.academyId = source.readString();
                checkoutRequest.academyProgramId = source.readString();
                checkoutRequest.productId = source.readString();
                checkoutRequest.packageType = source.readString();
                checkoutRequest.cardToken = source.readString();
                // Booleans travel as one byte: 0 gives false and any other value gives true, so a
                // written 1 yields saveCard = true. This byte sits between cardToken and
                // dateRanges, so the writer must emit exactly one byte here.
                checkoutRequest.saveCard = source.readByte() != 0;
                checkoutRequest.dateRanges = source.createTypedArrayList(DateRangeRequest.CREATOR);
                // promotionCode follows the variable-length dateRanges list. It is found correctly
                // only if every DateRangeRequest element was fully consumed by its creator.
                checkoutRequest.promotionCode = source.readString();
                return checkoutRequest;
            case 16:
                DateRangeRequest dateRangeRequest = new DateRangeRequest();
                dateRangeRequest.dateRangeId = source.readString();
                dateRangeRequest.startDate = source.readString();
                dateRangeRequest.endDate = source.readString();
                // Here days holds WorkshopSlot elements, not the WeekSchedule elements that
                // DateRange stores under the same field name. The two range types therefore have
                // different parcel layouts.
                dateRangeRequest.days = source.createTypedArrayList(WorkshopSlot.CREATOR);
                return dateRangeRequest;
            case 17:
                WorkshopSlot workshopSlot = new WorkshopSlot();
                workshopSlot.bitValue = source.readString();
                workshopSlot.workshopScheduleId = source.readString();
                return workshopSlot;
            case 18:
                WorkshopPackage workshopPackage = new WorkshopPackage();
                workshopPackage.packageId = source.readString();
                workshopPackage.workshopProgramId = source.readString();
                workshopPackage.productId = source.readString();
                workshopPackage.duration = source.readString();
                workshopPackage.count = source.readString();
                workshopPackage.occurrence = source.readString();
                workshopPackage.frequency = source.readString();
                workshopPackage.name = source.readString();
                workshopPackage.description = source.readString();
                workshopPackage.price = source.readString();
                workshopPackage.taxAmount = source.readString();
                workshopPackage.totalPrice = source.readString();
                workshopPackage.currency = source.readString();
                workshopPackage.sessions = source.readString();
                workshopPackage.packageType = source.readString();
                workshopPackage.productTypeId = source.readString();
                return workshopPackage;
            case 19:
                PriceBreakdown2 priceBreakdown2 = new PriceBreakdown2();
                priceBreakdown2.price = source.readString();
                priceBreakdown2.taxAmount = source.readString();
                priceBreakdown2.totalPrice = source.readString();
                priceBreakdown2.currency = source.readString();
                return priceBreakdown2;
            case 20:
                BookingHistory bookingHistory = new BookingHistory();
                bookingHistory.bookingId = source.readString();
                bookingHistory.academyName = source.readString();
                bookingHistory.image = source.readString();
                bookingHistory.programName = source.readString();
                bookingHistory.noOfClass = source.readString();
                bookingHistory.remainingClasses = source.readString();
                bookingHistory.orderDate = source.readString();
                bookingHistory.duration = source.readString();
                bookingHistory.bookingStatus = source.readString();
                bookingHistory.orderStatus = source.readString();
                bookingHistory.type = source.readString();
                bookingHistory.academyType = source.readString();
                bookingHistory.orderId = source.readString();
                bookingHistory.venueName = source.readString();
                bookingHistory.bookedCount = source.readString();
                bookingHistory.capacity = source.readString();
                bookingHistory.description = source.readString();
                bookingHistory.timing = source.readString();
                return bookingHistory;
            case 21:
                Workshop workshop = new Workshop();
                workshop.rowId = source.readString();
                workshop.workshopId = source.readString();
                workshop.name = source.readString();
                workshop.capacity = source.readString();
                workshop.duration = source.readString();
                workshop.members = source.readString();
                // Workshop reads three typed lists (dateRanges, pricing and trainers) interleaved
                // with strings. Each list must be read at the same point it was written, because
                // the strings after it are located only by having consumed the whole list.
                workshop.dateRanges = source.createTypedArrayList(WorkshopProgram.CREATOR);
                workshop.pricing = source.createTypedArrayList(WorkshopPackage.CREATOR);
                workshop.imagePath = source.readString();
                workshop.venueService = source.readString();
                workshop.venueServiceId = source.readString();
                workshop.startTime = source.readString();
                workshop.endTime = source.readString();
                workshop.academyName = source.readString();
                // trainers holds TrainerProfile elements, the class this creator also produces for
                // any code outside 0 to 28.
                workshop.trainers = source.createTypedArrayList(TrainerProfile.CREATOR);
                workshop.description = source.readString();
                workshop.isBooked = source.readString();
                workshop.attendanceId = source.readString();
                workshop.isCancelled = source.readString();
                workshop.programType = source.readString();
                workshop.serviceId = source.readString();
                workshop.venueName = source.readString();
                return workshop;
            case 22:
                WorkshopProgram2 workshopProgram2 = new WorkshopProgram2();
                workshopProgram2.rowId = source.readString();
                workshopProgram2.noOfClass = source.readString();
                workshopProgram2.remainingClasses = source.readString();
                workshopProgram2.programName = source.readString();
                workshopProgram2.productName = source.readString();
                workshopProgram2.duration = source.readString();
                workshopProgram2.image = source.readString();
                workshopProgram2.workshopProgramId = source.readString();
                // availableTimings is the last item of this layout, so a writer that adds fields
                // after it needs matching reads placed after this line.
                workshopProgram2.availableTimings = source.createTypedArrayList(FormattedDate.CREATOR);
                return workshopProgram2;
            case 23:
                FormattedDate formattedDate = new FormattedDate();
                formattedDate.date = source.readString();
                formattedDate.formattedDate = source.readString();
                return formattedDate;
            case 24:
                TimeSlot2 timeSlot2 = new TimeSlot2();
                timeSlot2.startTime = source.readString();
                timeSlot2.endTime = source.readString();
                timeSlot2.workshopScheduleId = source.readString();
                timeSlot2.bitValue = source.readString();
                return timeSlot2;
            case 25:
                WorkshopDaySchedule workshopDaySchedule = new WorkshopDaySchedule();
                workshopDaySchedule.rowId = source.readString();
                workshopDaySchedule.workshopProgramId = source.readString();
                workshopDaySchedule.wpDateRangeId = source.readString();
                workshopDaySchedule.startTime = source.readString();
                workshopDaySchedule.endTime = source.readString();
                workshopDaySchedule.weekdayNames = source.createTypedArrayList(NamedItem.CREATOR);
                return workshopDaySchedule;
            case 26:
                DaySlots daySlots = new DaySlots();
                daySlots.date = source.readString();
                daySlots.formattedDate = source.readString();
                // Both lists share the element type TimeSlot2, so a writer that emitted them in
                // the opposite order would not fail. selectedSlotList and slotsList would simply
                // be swapped without any error.
                daySlots.selectedSlotList = source.createTypedArrayList(TimeSlot2.CREATOR);
                daySlots.slotsList = source.createTypedArrayList(TimeSlot2.CREATOR);
                // isNoSlot uses the same one-byte encoding as saveCard: zero is false and anything
                // else is true.
                daySlots.isNoSlot = source.readByte() != 0;
                return daySlots;
            case 27:
                OrderSlots orderSlots = new OrderSlots();
                // Unlike most cases, the list comes first here, ahead of orderId and
                // academyProgramId.
                orderSlots.slots = source.createTypedArrayList(WorkshopSchedule.CREATOR);
                orderSlots.orderId = source.readString();
                orderSlots.academyProgramId = source.readString();
                return orderSlots;
            case 28:
                TimeRange timeRange = new TimeRange();
                timeRange.startTime = source.readString();
                timeRange.endTime = source.readString();
                return timeRange;
            // Reached for any code outside 0 to 28. For example, new ModelCreator(29) and new
            // ModelCreator(-1) both produce a TrainerProfile, so a wrong code does not throw here
            // but decodes the parcel under this layout.
            default:
                TrainerProfile trainerProfile = new TrainerProfile();
                trainerProfile.trainerId = source.readString();
                trainerProfile.firstName = source.readString();
                trainerProfile.lastName = source.readString();
                trainerProfile.profileImage = source.readString();
                trainerProfile.designation = source.readString();
                trainerProfile.minimumPrice = source.readString();
                trainerProfile.maximumPrice = source.readString();
                trainerProfile.currency = source.readString();
                // The TrainerService list is the last item, so the parcel position reaches the end
                // of this object only after every element has been read.
                trainerProfile.trainingServices = source.createTypedArrayList(TrainerService.CREATOR);
                return trainerProfile;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Must map codes to classes exactly as createFromParcel does. The array's runtime
        // component type is the concrete model class, so storing objects of another class into it
        // throws ArrayStoreException. A new model therefore needs a case with the same number in
        // both switches. The returned array holds only nulls until the caller fills it.
        switch (type) {
            case 0:
                return new Place2[size];
            case 1:
                return new AddOnStatus[size];
            case 2:
                return new PostParticipant[size];
            case 3:
                return new BadgeList[size];
            case 4:
                return new CountType[size];
            case 5:
                return new PriceBreakdown[size];
            case 6:
                return new ChatMessage[size];
            case 7:
                return new RoomModel[size];
            case 8:
                return new Timestamp[size];
            case 9:
                return new ChatMember[size];
            case 10:
                return new WorkshopDay[size];
            case 11:
                return new DateRange[size];
            case 12:
                return new WeekSchedule[size];
            case 13:
                return new TimeSlot[size];
            case 14:
                return new WorkshopProgram[size];
            case 15:
                return new CheckoutRequest[size];
            case 16:
                return new DateRangeRequest[size];
            case 17:
                return new WorkshopSlot[size];
            case 18:
                return new WorkshopPackage[size];
            case 19:
                return new PriceBreakdown2[size];
            case 20:
                return new BookingHistory[size];
            case 21:
                return new Workshop[size];
            case 22:
                return new WorkshopProgram2[size];
            case 23:
                return new FormattedDate[size];
            case 24:
                return new TimeSlot2[size];
            case 25:
                return new WorkshopDaySchedule[size];
            case 26:
                return new DaySlots[size];
            case 27:
                return new OrderSlots[size];
            case 28:
                return new TimeRange[size];
            default:
                // Mirrors the default branch of createFromParcel, so an out-of-range code still
                // gets arrays that accept the TrainerProfile objects it produces.
                return new TrainerProfile[size];
        }
    }
}
