/*
 * Declares an empty class with no members or supertype.
 */
package com.selbedex.wenzhou.publicmanager.common.adapter

class AppServiceAdapter
