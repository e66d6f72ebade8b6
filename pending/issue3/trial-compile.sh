#!/bin/sh
# Compiles the build as it would be with the start's waiting files in it (BaseApplication, the
# component types, the application component) and with the given first-commit files brought in,
# prints the errors, then puts build-scope.txt and src back as they were.
#   pending/issue3/trial-compile.sh com/brisania/lr_android/viewmodels/SpotlightViewModel.kt ...
set -u
cd "$(dirname "$0")/../.."
cp build-scope.txt /tmp/trial-scope.$$
cp pending/issue3/src/main/java/o/*.java src/main/java/o/
cp pending/issue3/src/main/java/com/brisania/lr_android/BaseApplication.kt src/main/java/com/brisania/lr_android/
for f in o/ReflectiveGenericLifecycleObserver.java o/ReportFragmentLifecycleCallbacksCompanion.java \
         o/RepeatOnLifecycleKtrepeatOnLifecycle3.java com/brisania/lr_android/di/AppModule.kt "$@"; do
  sed -i "\#^$f #d" build-scope.txt
done
MAVEN_OPTS="${MAVEN_OPTS:--Xmx3g}" mvn -o compile 2>&1 | grep -E "ERROR.*\.(kt|java)|symbol:" | sed 's/.*scoped\/java\///' | sort -u
cp /tmp/trial-scope.$$ build-scope.txt && rm /tmp/trial-scope.$$
for f in pending/issue3/src/main/java/o/*.java; do rm "src/main/java/o/$(basename "$f")"; done
rm src/main/java/com/brisania/lr_android/BaseApplication.kt
rm -rf target/classes  # the trial's classes must not stand in for a real build
