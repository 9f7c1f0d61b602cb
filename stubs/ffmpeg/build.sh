#!/bin/sh
# Builds the host stand-in for the native FFmpeg library (see native_ffmpeg.c) as
# <out>/libnative-ffmpeg.so; the tests then need -Djava.library.path=<out> so that
# FFmpeg.kt's System.loadLibrary("native-ffmpeg") finds it.
# Usage: build.sh <out-dir>
set -e
OUT="${1:-target/native}"
JH="${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}"
mkdir -p "$OUT"
cc -shared -fPIC -O2 -I"$JH/include" -I"$JH/include/linux" \
   "$(dirname "$0")/native_ffmpeg.c" -o "$OUT/libnative-ffmpeg.so"
