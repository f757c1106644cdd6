package com.elnevio.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A single creator shared by many model classes. The type given to the constructor picks the class
 * that createFromParcel builds and newArray allocates. Each code must mean the same class in both
 * switches, and each CREATOR must pass the code of its own class.
 */
public final class ModelCreator implements Parcelable.Creator {
    /**
     * Final, so a creator never changes which class it builds after construction.
     */
    public final int type;

    public ModelCreator(int type) {
        this.type = type;
    }

    /**
     * Each branch reads fields in a fixed order that must equal the order that class's
     * writeToParcel writes them. A Parcel carries no names or types, so a mismatch puts values in
     * the wrong fields or misreads everything after it, with no error.
     */
    @Override
    public final Object createFromParcel(Parcel source) {
        switch (type) {
            case 0:
                Place place = new Place(0);
                place.description = source.readString();
                place.id = source.readString();
                place.placeId = source.readString();
                place.name = source.readString();
                place.category = source.readString();
                place.rating = source.readString();
                place.open = source.readString();
                place.icon = source.readString();
                place.vicinity = source.readString();
                place.lat = source.readString();
                place.lng = source.readString();
                return place;
            case 1:
                AddonStatus addonStatus = new AddonStatus();
                addonStatus.addOnStatus = source.readString();
                return addonStatus;
            case 2:
                PostLiker postLiker = new PostLiker();
                postLiker.followerStatus = source.readString();
                postLiker.followingStatus = source.readString();
                postLiker.postId = source.readString();
                // Only the user identity fields go through NullSafe.parse. The other strings keep
                // readString's result as is, which is null when null was written.
                postLiker.userId = com.elnevio.android.data.models.NullSafe.parse(source.readString());
                postLiker.name = com.elnevio.android.data.models.NullSafe.parse(source.readString());
                postLiker.profileImage = com.elnevio.android.data.models.NullSafe.parse(source.readString());
                postLiker.username = com.elnevio.android.data.models.NullSafe.parse(source.readString());
                postLiker.isVerified = source.readString();
                return postLiker;
            case 3:
                BadgeModel badgeModel = new BadgeModel();
                badgeModel.rank = source.readString();
                // createTypedArrayList reads a count, then that many elements through the given
                // creator. A written count of -1, from a null list, gives null rather than an
                // empty list.
                badgeModel.languages = source.createTypedArrayList(YouTubeLang.CREATOR);
                return badgeModel;
            case 4:
                YouTubeLang youTubeLang = new YouTubeLang();
                youTubeLang.lang = source.readString();
                youTubeLang.langCode = source.readString();
                return youTubeLang;
            case 5:
                YouTubeIcons youTubeIcons = new YouTubeIcons();
                youTubeIcons.thumbnailType = source.readString();
                youTubeIcons.thumbnail = source.readString();
                youTubeIcons.defaultUrl = source.readString();
                youTubeIcons.mediumUrl = source.readString();
                youTubeIcons.highUrl = source.readString();
                youTubeIcons.standardUrl = source.readString();
                youTubeIcons.maxresUrl = source.readString();
                youTubeIcons.width = source.readString();
                youTubeIcons.height = source.readString();
                return youTubeIcons;
            case 6:
                ChatMessage chatMessage = new ChatMessage();
                chatMessage.id = source.readString();
                chatMessage.roomId = source.readString();
                chatMessage.message = source.readString();
                chatMessage.messageType = source.readString();
                chatMessage.createdAt = source.readString();
                chatMessage.senderId = com.elnevio.android.data.models.NullSafe.parse(source.readString());
                chatMessage.senderName = com.elnevio.android.data.models.NullSafe.parse(source.readString());
                chatMessage.senderImage = com.elnevio.android.data.models.NullSafe.parse(source.readString());
                chatMessage.senderUsername = com.elnevio.android.data.models.NullSafe.parse(source.readString());
                chatMessage.mediaUrl = source.readString();
                chatMessage.thumbnailUrl = source.readString();
                chatMessage.isRead = source.readString();
                chatMessage.isDeleted = source.readString();
                chatMessage.updatedAt = source.readString();
                return chatMessage;
            case 7:
                RoomModel roomModel = new RoomModel();
                roomModel.id = source.readString();
                roomModel.displayName = source.readString();
                roomModel.roomName = source.readString();
                roomModel.isGroup = source.readString();
                roomModel.isCreated = source.readString();
                roomModel.unreadCount = source.readString();
                // readParcelable reads the class name that writeParcelable stored and loads it
                // with the class's own loader. A null written there comes back as null, so
                // lastMessage and user may be null.
                roomModel.lastMessage = (ChatMessage) source.readParcelable(ChatMessage.class.getClassLoader());
                roomModel.user = (ChatMember) source.readParcelable(ChatMember.class.getClassLoader());
                return roomModel;
            case 8:
                UVIndex uVIndex = new UVIndex();
                uVIndex.value = source.readString();
                return uVIndex;
            case 9:
                ChatMember chatMember = new ChatMember();
                chatMember.id = source.readString();
                chatMember.roomId = source.readString();
                chatMember.userId = com.elnevio.android.data.models.NullSafe.parse(source.readString());
                chatMember.role = source.readString();
                chatMember.name = com.elnevio.android.data.models.NullSafe.parse(source.readString());
                chatMember.profileImage = com.elnevio.android.data.models.NullSafe.parse(source.readString());
                chatMember.username = com.elnevio.android.data.models.NullSafe.parse(source.readString());
                chatMember.isVerified = source.readString();
                chatMember.isOnline = source.readString();
                chatMember.lastSeen = source.readString();
                chatMember.joinedAt = source.readString();
                return chatMember;
            case 10:
                PersonalWeatherUri personalWeatherUri = new PersonalWeatherUri();
                // ID is read as an int here, unlike the string ID in case 19. The writer must use
                // writeInt for this slot, or every later field is misread.
                personalWeatherUri.ID = source.readInt();
                personalWeatherUri.stationUri = source.readString();
                personalWeatherUri.timeZoneId = source.readString();
                personalWeatherUri.name = source.readString();
                personalWeatherUri.latitude = source.readString();
                personalWeatherUri.longitude = source.readString();
                personalWeatherUri.country = source.readString();
                personalWeatherUri.state = source.readString();
                personalWeatherUri.city = source.readString();
                return personalWeatherUri;
            case 11:
                PersonalStationData personalStationData = new PersonalStationData();
                personalStationData.name = source.readString();
                personalStationData.id = source.readString();
                personalStationData.timeZoneId = source.readString();
                // Lists nest: each PlaceData in turn reads its own PinSubscription list, so one
                // call rebuilds the whole tree and every level must keep its order.
                personalStationData.places = source.createTypedArrayList(PlaceData.CREATOR);
                return personalStationData;
            case 12:
                PlaceData placeData = new PlaceData();
                placeData.id = source.readString();
                placeData.placeId = source.readString();
                placeData.subscriptions = source.createTypedArrayList(PinSubscription.CREATOR);
                return placeData;
            case 13:
                PinSubscription pinSubscription = new PinSubscription();
                pinSubscription.id = source.readString();
                pinSubscription.name = source.readString();
                pinSubscription.lat = source.readString();
                return pinSubscription;
            case 14:
                PinWeather pinWeather = new PinWeather();
                pinWeather.description = source.readString();
                pinWeather.icon = source.readString();
                pinWeather.id = source.readString();
                pinWeather.tempMax = source.readString();
                // The nesting goes several levels deep. SearchResultData reads PinWeather lists,
                // each PinWeather reads SearchData lists, and each SearchData reads
                // FeedParentModel lists.
                pinWeather.searchData = source.createTypedArrayList(SearchData.CREATOR);
                return pinWeather;
            case 15:
                PinPhoto pinPhoto = new PinPhoto();
                pinPhoto.description = source.readString();
                pinPhoto.id = source.readString();
                pinPhoto.mediaUrl = source.readString();
                pinPhoto.photoReference = source.readString();
                pinPhoto.uploadTime = source.readString();
                pinPhoto.width = source.readString();
                pinPhoto.height = source.readString();
                // Booleans are carried as a byte, where any nonzero value means true. The writer
                // must use writeByte here, not writeInt or writeString.
                pinPhoto.isFeatured = source.readByte() != 0;
                pinPhoto.locations = source.createTypedArrayList(PinLocation.CREATOR);
                pinPhoto.rank = source.readString();
                return pinPhoto;
            case 16:
                PinLocation pinLocation = new PinLocation();
                pinLocation.id = source.readString();
                pinLocation.lat = source.readString();
                pinLocation.lng = source.readString();
                pinLocation.tideLocations = source.createTypedArrayList(TideLocation.CREATOR);
                return pinLocation;
            case 17:
                TideLocation tideLocation = new TideLocation();
                tideLocation.locationId = source.readString();
                tideLocation.name = source.readString();
                return tideLocation;
            case 18:
                PinUgcData pinUgcData = new PinUgcData();
                pinUgcData.id = source.readString();
                pinUgcData.description = source.readString();
                pinUgcData.name = source.readString();
                pinUgcData.creationTime = source.readString();
                pinUgcData.lastModified = source.readString();
                pinUgcData.start = source.readString();
                pinUgcData.end = source.readString();
                pinUgcData.visibility = source.readString();
                pinUgcData.type = source.readString();
                pinUgcData.photoRef = source.readString();
                pinUgcData.ugcImageUrl = source.readString();
                pinUgcData.isUncurated = source.readString();
                pinUgcData.timeZone = source.readString();
                pinUgcData.thumbnailUrl = source.readString();
                pinUgcData.createdBy = source.readString();
                pinUgcData.status = source.readString();
                return pinUgcData;
            case 19:
                PlaceWeatherUri placeWeatherUri = new PlaceWeatherUri();
                placeWeatherUri.ID = source.readString();
                placeWeatherUri.stationUri = source.readString();
                placeWeatherUri.timeZoneId = source.readString();
                placeWeatherUri.locationName = source.readString();
                return placeWeatherUri;
            case 20:
                PlaceStationData placeStationData = new PlaceStationData();
                placeStationData.name = source.readString();
                placeStationData.id = source.readString();
                placeStationData.timeZoneId = source.readString();
                placeStationData.latitude = source.readString();
                placeStationData.longitude = source.readString();
                placeStationData.country = source.readString();
                placeStationData.state = source.readString();
                placeStationData.city = source.readString();
                placeStationData.zipCode = source.readString();
                placeStationData.elevation = source.readString();
                placeStationData.status = source.readString();
                placeStationData.provider = source.readString();
                placeStationData.createdAt = source.readString();
                placeStationData.updatedAt = source.readString();
                return placeStationData;
            case 21:
                SearchResultData searchResultData = new SearchResultData();
                searchResultData.id = source.readString();
                searchResultData.name = source.readString();
                searchResultData.type = source.readString();
                searchResultData.description = source.readString();
                searchResultData.imageUrl = source.readString();
                searchResultData.thumbnailUrl = source.readString();
                searchResultData.weather = source.createTypedArrayList(PinWeather.CREATOR);
                searchResultData.ugcData = source.createTypedArrayList(PinUgcData.CREATOR);
                searchResultData.lat = source.readString();
                searchResultData.lng = source.readString();
                searchResultData.address = source.readString();
                searchResultData.placeId = source.readString();
                searchResultData.rating = source.readString();
                searchResultData.status = source.readString();
                // Tags use SearchParentModel's creator, the class built by this switch's default
                // branch.
                searchResultData.tags = source.createTypedArrayList(SearchParentModel.CREATOR);
                searchResultData.createdAt = source.readString();
                searchResultData.updatedAt = source.readString();
                searchResultData.distance = source.readString();
                searchResultData.category = source.readString();
                searchResultData.blurHash = source.readString();
                searchResultData.shareUrl = source.readString();
                searchResultData.timeZone = source.readString();
                return searchResultData;
            case 22:
                TagModel tagModel = new TagModel();
                tagModel.name = source.readString();
                tagModel.companyId = source.readString();
                tagModel.createdAt = source.readString();
                tagModel.postCount = source.readString();
                tagModel.updatedAt = source.readString();
                tagModel.id = source.readString();
                tagModel.description = source.readString();
                tagModel.imageUrl = source.readString();
                tagModel.posts = source.createTypedArrayList(TagSearch.CREATOR);
                return tagModel;
            case 23:
                TagSearch tagSearch = new TagSearch();
                tagSearch.name = source.readString();
                tagSearch.companyId = source.readString();
                return tagSearch;
            case 24:
                SearchTag searchTag = new SearchTag();
                searchTag.tag = source.readString();
                searchTag.index = source.readString();
                searchTag.type = source.readString();
                searchTag.value = source.readString();
                return searchTag;
            case 25:
                SearchData searchData = new SearchData();
                searchData.number = source.readString();
                searchData.size = source.readString();
                searchData.totalElements = source.readString();
                searchData.totalPages = source.readString();
                searchData.query = source.readString();
                searchData.data = source.createTypedArrayList(FeedParentModel.CREATOR);
                return searchData;
            case 26:
                Placemark placemark = new Placemark();
                placemark.address = source.readString();
                placemark.name = source.readString();
                placemark.suggestedTags = source.createTypedArrayList(SearchTag.CREATOR);
                placemark.selectedTags = source.createTypedArrayList(SearchTag.CREATOR);
                // As with isFeatured, the flag is a byte that comes after both tag lists.
                placemark.isSaved = source.readByte() != 0;
                return placemark;
            case 27:
                PostUgcModel postUgcModel = new PostUgcModel();
                // The asset list comes before id and type, so writeToParcel must write it first.
                postUgcModel.assets = source.createTypedArrayList(PostUgcItem.CREATOR);
                postUgcModel.id = source.readString();
                postUgcModel.type = source.readString();
                return postUgcModel;
            case 28:
                SearchCompaniesData searchCompaniesData = new SearchCompaniesData();
                searchCompaniesData.keyword = source.readString();
                searchCompaniesData.totalCount = source.readString();
                return searchCompaniesData;
            // Any code not handled above, including negative or larger values, lands here. A wrong
            // code therefore does not throw; it reads the parcel as a SearchParentModel.
            default:
                SearchParentModel searchParentModel = new SearchParentModel();
                searchParentModel.response = source.readString();
                searchParentModel.totalResults = source.readString();
                searchParentModel.error = source.readString();
                searchParentModel.page = source.readString();
                searchParentModel.totalPages = source.readString();
                searchParentModel.query = source.readString();
                searchParentModel.type = source.readString();
                searchParentModel.status = source.readString();
                searchParentModel.search = source.createTypedArrayList(SearchedLocationModel.CREATOR);
                return searchParentModel;
        }
    }

    /**
     * Must return an array of the same class that createFromParcel builds for this type. Typed
     * array reads store created objects into this array, so a wrong component type raises
     * ArrayStoreException. Size comes from the parcel's element count.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new Place[size];
            case 1:
                return new AddonStatus[size];
            case 2:
                return new PostLiker[size];
            case 3:
                return new BadgeModel[size];
            case 4:
                return new YouTubeLang[size];
            case 5:
                return new YouTubeIcons[size];
            case 6:
                return new ChatMessage[size];
            case 7:
                return new RoomModel[size];
            case 8:
                return new UVIndex[size];
            case 9:
                return new ChatMember[size];
            case 10:
                return new PersonalWeatherUri[size];
            case 11:
                return new PersonalStationData[size];
            case 12:
                return new PlaceData[size];
            case 13:
                return new PinSubscription[size];
            case 14:
                return new PinWeather[size];
            case 15:
                return new PinPhoto[size];
            case 16:
                return new PinLocation[size];
            case 17:
                return new TideLocation[size];
            case 18:
                return new PinUgcData[size];
            case 19:
                return new PlaceWeatherUri[size];
            case 20:
                return new PlaceStationData[size];
            case 21:
                return new SearchResultData[size];
            case 22:
                return new TagModel[size];
            case 23:
                return new TagSearch[size];
            case 24:
                return new SearchTag[size];
            case 25:
                return new SearchData[size];
            case 26:
                return new Placemark[size];
            case 27:
                return new PostUgcModel[size];
            case 28:
                return new SearchCompaniesData[size];
            // Mirrors the default of createFromParcel, so unmatched codes still pair
            // SearchParentModel objects with a SearchParentModel array.
            default:
                return new SearchParentModel[size];
        }
    }
}
