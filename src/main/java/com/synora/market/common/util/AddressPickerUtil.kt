/*
 * Declares an empty class that has no members, state or behaviour.
 */
package com.synora.market.common.util

class AddressPickerUtil
