package com.elnevio.android.data.models;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A venue as the server sends it (snake_case JSON) and as screens hand it on (a Parcel). */
@RunWith(RobolectricTestRunner.class)
public class ModelsTest {

    @Test
    public void venueReadFromJsonSurvivesAParcel() {
        String json = "{\"id\":\"7\",\"name\":\"North Pitch\",\"city_name\":\"Dubai\","
                + "\"country_name\":\"UAE\",\"total_followers\":\"12\",\"is_following\":\"1\","
                + "\"services\":[{\"id\":\"3\"}],\"rating\":{}}";
        Venue2 venue = new Gson().fromJson(json, Venue2.class);
        assertEquals("Dubai", venue.getCityName());

        Parcel parcel = Parcel.obtain();
        venue.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Venue2 copy = Venue2.CREATOR.createFromParcel(parcel);
        // the creator reads back exactly what writeToParcel wrote
        assertEquals(0, parcel.dataAvail());
        parcel.recycle();

        assertEquals("7", copy.getId());
        assertEquals("North Pitch", copy.getName());
        assertEquals("UAE", copy.getCountryName());
        assertEquals("12", copy.getTotalFollowers());
        assertEquals("1", copy.getIsFollowing());
        assertEquals(1, copy.getServices().size());
    }
}
