/*
 * Gson model of a single reply that carries the country, state and city lists together, each entry
 * an id and a name. The three lists feed GetCountryListsAdapter, GetAllStateListsAdapter and
 * GetCityListsAdapter.
 */
package com.lannonor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class GetCountryStateCityListsResponse {

    @SerializedName("StatusCode")
    @Expose
    private Integer statusCode;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * A single object, unlike the list results of the other replies, that holds all three lists.
     */
    @SerializedName("Result")
    @Expose
    private Result result;

    /**
     * Countries always; the states of countryID and the cities of stateID when they are set.
     */
    @Data
    public class Result {

        @SerializedName("Countries")
        @Expose
        private List<Country> countries = null;
        /**
         * Stays null when the reply has no States key, and ArrayAdapter cannot count a null list,
         * so callers check before building a spinner.
         */
        @SerializedName("States")
        @Expose
        private List<State> states = null;
        @SerializedName("Cities")
        @Expose
        private List<City> cities = null;
    }

    /**
     * Country, State and City have the same id and name shape but stay separate types, so each
     * spinner adapter is typed to its own level.
     */
    @Data
    public class Country {

        @SerializedName("ID")
        @Expose
        private Integer iD;
        @SerializedName("Name")
        @Expose
        private String name;
    }

    @Data
    public class State {

        @SerializedName("ID")
        @Expose
        private Integer iD;
        @SerializedName("Name")
        @Expose
        private String name;
    }

    @Data
    public class City {

        @SerializedName("ID")
        @Expose
        private Integer iD;
        @SerializedName("Name")
        @Expose
        private String name;
    }

}
