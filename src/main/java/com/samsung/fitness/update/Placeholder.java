package com.samsung.fitness.update;

public final class Placeholder {
}
