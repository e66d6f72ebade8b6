#!/bin/sh
# Compiles the build as it would be with the start's waiting files in it (BaseApplication, the
# component types, the application component) and with the given first-commit files brought in,
# prints the errors, then puts build-scope.txt and src back as they were.
#   pending/issue3/trial-compile.sh com/brisania/lr_android/viewmodels/SpotlightViewModel.kt ...
set -u
cd "$(dirname "$0")/../.."
cp build-scope.txt /tmp/trial-scope.$$
copied=""
for f in pending/issue3/src/main/java/o/*.java pending/issue3/src/main/java/com/brisania/lr_android/BaseApplication.kt; do
  target="src/main/java/${f#pending/issue3/src/main/java/}"
  if [ ! -e "$target" ]; then cp "$f" "$target"; copied="$copied $target"; fi
done
for f in o/ReflectiveGenericLifecycleObserver.java o/ReportFragmentLifecycleCallbacksCompanion.java \
         o/RepeatOnLifecycleKtrepeatOnLifecycle3.java com/brisania/lr_android/di/AppModule.kt "$@"; do
  sed -i "\#^$f #d" build-scope.txt
done
MAVEN_OPTS="${MAVEN_OPTS:--Xmx3g}" mvn -o compile -Dkotlin.compiler.daemon=false 2>&1 | grep -E "ERROR.*\.(kt|java)|symbol:" | sed 's/.*scoped\/java\///' | sort -u
cp /tmp/trial-scope.$$ build-scope.txt && rm /tmp/trial-scope.$$
for target in $copied; do rm "$target"; done
rm -rf target/classes  # the trial's classes must not stand in for a real build
