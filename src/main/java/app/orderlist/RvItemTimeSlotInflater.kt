/*
 * Exposes the inflate function of RvItemTimeSlotBinding as a named object usable wherever an
 * inflater function is expected.
 */
package app.orderlist

import android.view.LayoutInflater
import android.view.ViewGroup
import app.checkout4.RvItemTimeSlotBinding

object RvItemTimeSlotInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> RvItemTimeSlotBinding by RvItemTimeSlotBinding::inflate
