/*
 * Tags a search result row as title, app or guide via searchResType, compared against the
 * constants 0, 1 and 2.
 */
package com.selbedex.wenzhou.publicmanager.common.model;

public interface ISearchRes {

    int type_title = 0;
    int type_app = 1;
    int type_guide = 2;
    
    int searchResType();
}
