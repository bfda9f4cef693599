package com.galdador.ehealth;

public final class R {
}
