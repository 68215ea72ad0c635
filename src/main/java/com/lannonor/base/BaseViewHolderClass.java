/*
 * Builds a view-holder object for a given list type and hands it to a caller-supplied listener,
 * which fills it and returns the object to use. For COUNTRYLIST a new inner
 * CountryListViewHolderClass is passed in; for any other type the listener itself comes back.
 */
package com.lannonor.base;

import android.widget.TextView;

public class BaseViewHolderClass {

    public Object getwidgetReferences(ClassType classType,ViewHolderClassListener viewHolderClassListener) {
        // Default result when the switch matches nothing: the listener object itself, not a
        // holder.
        Object viewholder= viewHolderClassListener;
        switch (classType){
            case COUNTRYLIST:
                // The holder is a non-static inner class, so it is built here inside an instance
                // method, where an enclosing instance exists.
                CountryListViewHolderClass countryListViewHolderClass = new CountryListViewHolderClass();
               viewholder= viewHolderClassListener.OnviewHolderSelected(countryListViewHolderClass);
                break;
            default:break;
        }

        return viewholder;
    }
    public interface ViewHolderClassListener{
        public Object OnviewHolderSelected(Object classReference);
    }
    public enum ClassType{
        COUNTRYLIST;
    }
    public class CountryListViewHolderClass{
        public TextView countryName;
    }
}
