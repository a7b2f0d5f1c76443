package com.mellavex.android.history

import com.mellavex.android.model.helper.PassNumberValidator
import com.mellavex.android.model.user.FioValidator
import com.mellavex.android.model.user.ProfileModel
import com.mellavex.android.model.utils.CountryModel
import com.mellavex.android.model.utils.DocumentModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The checks the profile form rests on: the full name, the passport number and the whole profile
@RunWith(RobolectricTestRunner::class)
class ValidatorsTest {

    // The fields of the full name found wrong, with their errors
    private fun fio(first: String, last: String, middle: String = ""): Map<String, String> {
        val errors = HashMap<String, String>()
        val valid = FioValidator(first, last, middle, { errors["first"] = it }, { errors["last"] = it }, { errors["middle"] = it }).validate()
        assertEquals(valid, errors.isEmpty())
        return errors
    }

    @Test
    fun fullName() {
        assertTrue(fio("Anvar", "Rahimov", "Karimovich").isEmpty())
        assertEquals(setOf("first", "last"), fio("Anvar!", "Rahimov").keys)
        assertEquals(setOf("first", "last", "middle"), fio("Anvar", "Anvar", "Anvar").keys)
        assertEquals(setOf("first"), fio("Annnvar", "Rahimov").keys)
        assertEquals(setOf("last"), fio("Anvar", "R").keys)
        assertEquals(setOf("middle"), fio("Anvar", "Rahimov", "Karimo vi ch").keys)
    }

    @Test
    fun passportNumber() {
        val validator = PassNumberValidator()
        assertNull(validator.validate("4510573921"))
        assertNotNull(validator.validate("4556789021"))
        assertNotNull(validator.validate("AB00000111"))
        assertNull(validator.validate("45A1234A"))
    }

    private fun profile() = ProfileModel(
        firstName = "Anvar", lastName = "Rahimov", birthCity = "Dushanbe", birthCountry = "Tajikistan",
        city = "Moscow", address = "Tverskaya 1", birthDate = 631152000L,
        passport = DocumentModel("4510573921", "MVD", 1262304000L)
    ).apply {
        citizenship = CountryModel(1, "Russia", "ru")
        country = CountryModel(1, "Russia", "ru")
    }

    @Test
    fun profileChecks() {
        assertTrue(profile().validate())

        val empty = profile().apply { city = ""; citizenship = null }
        assertFalse(empty.validate())
        assertEquals("Fill in this field", empty.cityError)
        assertNotNull(empty.citizenshipError)
        assertNull(empty.addressError)

        // A Russian passport number is digits only, and any has at least 8 signs
        val russian = profile().apply { passport.number = "45AB573921" }
        assertFalse(russian.validate())
        assertNotNull(russian.passport.numberError)
        val foreign = profile().apply { citizenship = CountryModel(2, "Tajikistan", "tj"); passport.number = "45AB573921" }
        assertTrue(foreign.validate())
        val short = profile().apply { passport.number = "4510573" }
        assertFalse(short.validate())
        assertEquals("Enter correct data", short.passport.numberError)

        val symbols = profile().apply { address = "Tverskaya 1 @ 2" }
        assertFalse(symbols.validate())
        assertNotNull(symbols.addressError)
    }
}
